/*
 * Stands in for material3's internal anchored-drag scope, which drags its state.
 */
package unnamed;

public final class DragHandler {
    public AnchoredOffsetState state;
}
