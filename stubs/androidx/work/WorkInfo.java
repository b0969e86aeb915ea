/*
 * Stub: stands in for WorkManager's WorkInfo (not served): only the states this code uses.
 */
package androidx.work;

public final class WorkInfo {
    public enum State {
        ENQUEUED,
        RUNNING
    }
}
