/*
 * Stands in for a library's segment, as SegmentLookup returns it.
 */
package unnamed;

public class Segment {
}
