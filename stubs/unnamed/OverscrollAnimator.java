/*
 * Stands in for material3's SheetState and its AnchoredDraggableState (internal there) as
 * VerticalOverscrollEffect uses them: the sheet's offset, its anchor range, the offset a drag
 * delta leads to, and settling after a fling. This stand-in clamps drags to the range and does
 * not animate: a fling consumes nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class OverscrollAnimator {
    public final NodeChain nodeChain = new NodeChain();

    public float animate(CoroutineScope scope, float velocity) {
        return 0.0F;
    }

    public static class NodeChain {
        public final OffsetState applyState = new OffsetState();
        public final Range range = new Range();

        public float currentOffset() {
            return applyState.offset;
        }

        public Range range() {
            return range;
        }

        public float targetOffset(float delta) {
            return Math.max(range.min, Math.min(range.max, applyState.offset + delta));
        }
    }

    /** The smallest and largest anchor. */
    public static class Range {
        public float min;
        public float max;
    }
}
