/*
 * Stands in for the unidentified item type that KeyComparator orders by its key.
 */
package unnamed;

public class SortItem {
    public Object key;
}
