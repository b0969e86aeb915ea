/*
 * Value key for a span of slots. Two keys are equal when they hold the same SlotStore instance,
 * compared by reference, the same count and equal bounds. hashCode combines the same three fields,
 * and iteration walks the span with a SpanIterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SpanKey implements GroupView, Iterable, KMappedMarker {

    public SlotStore start;
    public int count;
    public GroupBounds bounds;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanKey) {
            SpanKey arr = (SpanKey) other;
            if (arr.count == count && arr.start == start && arr.bounds.equals(bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ((this.count * 31) + this.start.hashCode()) * 31;
        return this.bounds.hashCode() + i;
    }

    @Override
    public final Iterator iterator() {
        return new SpanIterator(this.start, this.count, null, this.bounds);
    }
}
