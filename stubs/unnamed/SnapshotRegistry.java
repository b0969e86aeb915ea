/*
 * Stands in for compose-runtime's snapshot lock and next snapshot id (private in Snapshot.kt).
 */
package unnamed;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static long nextId = 1;

    private SnapshotRegistry() {
    }
}
