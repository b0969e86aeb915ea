/*
 * Stands in for kotlinx.coroutines.sync.SemaphoreKt as CreateSegmentFunction names it: its private
 * SEGMENT_SIZE, read from the same system property with the same default.
 */
package unnamed;

public final class SemaphoreSegments {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
}
