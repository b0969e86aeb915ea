/*
 * Turns a scroll or drag delta into movement and returns the part consumed; kind picks the
 * behaviour and the types of sourceA and sourceB. getFirstIndex and computeLineOffset read a
 * ListScrollState held in sourceB to give an item's pixel offset.
 */
package unnamed;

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
                float consumed = target - ((FloatBox) handler.state.offset).getFloat();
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
                float target = Ranges.clamp(
                        (!Float.isNaN(((FloatBox) state.offset).getFloat()) ? ((FloatBox) state.offset).getFloat() : 0.0F) + delta,
                        state.getAnchors().minPosition(),
                        state.getAnchors().maxPosition());
                float consumed = target - ((FloatBox) state.offset).getFloat();
                DragTarget.moveTo((DragTarget) this.sourceB, target);
                return consumed;
            }
        }
    }

    public int getFirstIndex() {
        // Returns the index of the last visible item, or 0 when nothing is visible.
        ListItemInfo last = (ListItemInfo) ListMerger.lastOrNull(((ListScrollState) this.sourceB).getLayoutInfo().visibleItems);
        if (last != null) {
            return last.index;
        }

        return 0;
    }

    public static int computeLineOffset(AnimationFloatSource source, int index) {
        ListScrollState state = (ListScrollState) source.sourceB;
        ListLayoutInfo layoutInfo = state.getLayoutInfo();
        if (!layoutInfo.visibleItems.isEmpty()) {
            int firstIndex = state.getFirstVisibleIndex();
            // An index inside the visible range gets the exact offset of its item, or 0 if no
            // visible item has that index.
            if (index <= source.getFirstIndex() && firstIndex <= index) {
                List items = layoutInfo.visibleItems;
                int size = items.size();
                int position = 0;
                Object found;
                while (true) {
                    if (position >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(position);
                    if (((ListItemInfo) found).index == index) {
                        break;
                    }
                    position++;
                }
                ListItemInfo item = (ListItemInfo) found;
                if (item != null) {
                    return item.offset;
                }
                return 0;
            }
            // Outside the range the offset is estimated. Example: first visible index 10 at offset
            // 30, average size 50 and index 14 give (14 - 10) * 50 - 30 = 170; indexes before the
            // first give negative values.
            int itemSize = LayoutMath.averageItemSize(layoutInfo);
            return (index - state.getFirstVisibleIndex()) * itemSize - state.getFirstVisibleOffset();
        }
        return 0;
    }

    public AnimationFloatSource(int kind) {
        super();
        this.kind = kind;
    }
}
