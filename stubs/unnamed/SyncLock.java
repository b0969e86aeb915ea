/*
 * Stands in for lifecycle-viewmodel's internal SynchronizedObject.
 */
package unnamed;

public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
