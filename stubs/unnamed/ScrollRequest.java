/*
 * Stands in for the mouse-wheel scroll request of compose-foundation's MouseWheelScrollingLogic
 * (internal there); SmoothScrollAnimator reads only whether it snaps.
 */
package unnamed;

public final class ScrollRequest {
    public boolean snap;
}
