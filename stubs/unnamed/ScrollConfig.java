/*
 * Stands in for the scroll configuration that compose-foundation's MouseWheelScrollingLogic hands
 * on (internal there); SmoothScrollAnimator only passes it along.
 */
package unnamed;

public final class ScrollConfig {
}
