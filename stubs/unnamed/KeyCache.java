/*
 * Stands in for compose-foundation's NearestRangeKeyIndexMap as LazyItemState reads it: the keys
 * of a window of items and the index of the window's first item (private in the library).
 */
package unnamed;

public final class KeyCache {
    public Object keys;
    public int first;
}
