/*
 * Stands in for kotlinx.coroutines.sync.SemaphoreSegment, which is package-private there: a
 * segment with its id and the previous segment.
 */
package unnamed;

public final class SemaphoreSegmentNode {
    public final long id;
    public final SemaphoreSegmentNode prev;

    public SemaphoreSegmentNode(long id, SemaphoreSegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }
}
