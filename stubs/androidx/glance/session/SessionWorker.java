/*
 * Stands in for Glance's SessionWorker; q is the R8 name of the key of the session it runs.
 */
package androidx.glance.session;

public class SessionWorker {
    public String q;
}
