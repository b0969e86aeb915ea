/*
 * Stands in for the anchored-drag scope that takes the new offset (AnchoredDragScope.dragTo).
 */
package unnamed;

public abstract class DragTarget {
    public abstract void dragTo(float newOffset);

    public static void moveTo(DragTarget target, float newOffset) {
        target.dragTo(newOffset);
    }
}
