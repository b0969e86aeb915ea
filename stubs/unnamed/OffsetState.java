/*
 * Stands in for the drag scope of material3's AnchoredDraggableState (internal there), which moves
 * the sheet's offset.
 */
package unnamed;

public class OffsetState {
    public float offset;

    public static void setOffset(OffsetState state, float offset) {
        state.offset = offset;
    }
}
