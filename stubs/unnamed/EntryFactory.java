/*
 * Stands in for the unidentified factory (an R8 lambda group, kind 5) that SharedCacheHolder
 * attaches to its LazyEntry.
 */
package unnamed;

public final class EntryFactory {
    public EntryFactory(int kind) {
    }
}
