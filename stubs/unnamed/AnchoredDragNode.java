/*
 * Stands in for compose-foundation's internal AnchoredDraggableNode, which drags its state.
 */
package unnamed;

public final class AnchoredDragNode {
    public AnchoredOffsetState state;
}
