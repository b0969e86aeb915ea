/*
 * Stub: stands in for WorkManager's ListenableWorker (not served): only its Result base class.
 */
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
    }
}
