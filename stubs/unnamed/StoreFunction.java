/*
 * Stub: stands in for datatransport's SQLiteEventStore.Function (not served): one step run on the
 * event database.
 */
package unnamed;

public interface StoreFunction {
    Object apply(Object input);
}
