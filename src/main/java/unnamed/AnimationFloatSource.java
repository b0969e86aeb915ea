/*
 * Turns a scroll or drag delta into movement and returns the part consumed; kind picks the
 * behaviour and the types of sourceA and sourceB. getFirstIndex and computeLineOffset read a
 * LazyListState held in sourceB to give an item's pixel offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.FloatState;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class AnimationFloatSource implements DeltaScope {
    public Object sourceA;
    public Object sourceB;
    /**
     * 0: drag handler; 1: delegate; 2: scroll dispatch with cancel; other: clamped anchored drag.
     */
    public final int kind;

    @Override
    public final float applyDelta(float delta) {
        switch (this.kind) {
            case 0: {
                DragHandler handler = (DragHandler) this.sourceA;
                float target = handler.state.offsetAfterDelta(delta);
                // The current offset is read before moveTo, so consumed is the change actually
                // applied after offsetAfterDelta adjusted the target.
                float consumed = target - ((FloatState) handler.state.offset).getFloatValue();
                DragTarget.moveTo((DragTarget) this.sourceB, target);
                return consumed;
            }
            case 1:
                return ((DeltaScope) this.sourceA).applyDelta(delta);
            case 2: {
                ScrollLogic logic = (ScrollLogic) this.sourceA;
                // A zero delta passes even when scrolling is disabled; a nonzero delta while it is
                // disabled ends the fling by throwing.
                if (Math.abs(delta) != 0.0F && !(Boolean) logic.scrollEnabled.invoke()) {
                    throw new CancelledException("The fling animation was cancelled", 0);
                }
                // The delta is direction-adjusted and converted to an offset, then dispatched with
                // source code 2; the consumed result is converted back and re-directed.
                return logic.applyDirectionToResult(logic.toFloat(
                        ((ScrollDispatcher) this.sourceB).dispatchScroll(logic.toOffset(logic.applyDirection(delta)), 2)));
            }
            default: {
                AnchoredOffsetState state = ((AnchoredDragNode) this.sourceA).state;
                // A NaN offset counts as 0 when the target is built. Example: offset 90, delta 20
                // and anchors 0..100 give target 100 and consumed 10.
                float target = RangesKt.coerceIn(
                        (!Float.isNaN(((FloatState) state.offset).getFloatValue()) ? ((FloatState) state.offset).getFloatValue() : 0.0F) + delta,
                        state.getAnchors().minPosition(),
                        state.getAnchors().maxPosition());
                float consumed = target - ((FloatState) state.offset).getFloatValue();
                DragTarget.moveTo((DragTarget) this.sourceB, target);
                return consumed;
            }
        }
    }

    public int getFirstIndex() {
        // Returns the index of the last visible item, or 0 when nothing is visible.
        LazyListItemInfo last = CollectionsKt.lastOrNull(((LazyListState) this.sourceB).getLayoutInfo().getVisibleItemsInfo());
        if (last != null) {
            return last.getIndex();
        }

        return 0;
    }

    public static int computeLineOffset(AnimationFloatSource source, int index) {
        LazyListState state = (LazyListState) source.sourceB;
        LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
        if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
            int firstIndex = state.getFirstVisibleItemIndex();
            // An index inside the visible range gets the exact offset of its item, or 0 if no
            // visible item has that index.
            if (index <= source.getFirstIndex() && firstIndex <= index) {
                List items = layoutInfo.getVisibleItemsInfo();
                int size = items.size();
                int position = 0;
                Object found;
                while (true) {
                    if (position >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(position);
                    if (((LazyListItemInfo) found).getIndex() == index) {
                        break;
                    }
                    position++;
                }
                LazyListItemInfo item = (LazyListItemInfo) found;
                if (item != null) {
                    return item.getOffset();
                }
                return 0;
            }
            // Outside the range the offset is estimated. Example: first visible index 10 at offset
            // 30, average size 50 and index 14 give (14 - 10) * 50 - 30 = 170; indexes before the
            // first give negative values.
            int itemSize = LayoutMath.averageItemSize(layoutInfo);
            return (index - state.getFirstVisibleItemIndex()) * itemSize - state.getFirstVisibleItemScrollOffset();
        }
        return 0;
    }

    public AnimationFloatSource(int kind) {
        super();
        this.kind = kind;
    }
}
