/*
 * Stands in for a library's single fixed segment.
 */
package unnamed;

public class FixedSegment extends Segment {
}
