/*
 * Stands in for the unidentified lazy cache entry that SharedCacheHolder creates, with the
 * factory it is given.
 */
package unnamed;

public final class LazyEntry {
    public EntryFactory factory;

    public LazyEntry(int capacity) {
    }
}
