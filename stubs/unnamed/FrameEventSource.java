/*
 * Stands in for the placement callback of compose-ui's LayoutAwareModifierNode
 * (onPlaced(LayoutCoordinates)), which FrameCallbackListener declares as onFrameEvent.
 */
package unnamed;

public interface FrameEventSource {
}
