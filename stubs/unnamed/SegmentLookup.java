/*
 * Stands in for a library's indexed segment lookup.
 */
package unnamed;

public interface SegmentLookup {
    Segment get(int index);
}
