/*
 * Stands in for the remeasure callback of compose-ui's LayoutAwareModifierNode, whose
 * onRemeasured(IntSize) Java cannot override by name (IntSize is a value class, the size packed
 * in a long).
 */
package unnamed;

public interface FrameTimeSource {
   void onFrameTime(long time);
}
