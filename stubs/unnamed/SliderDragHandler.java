/*
 * Stands in for compose-foundation's drag scope that SwitchContinuation kind 1 hands the mapped
 * delta to.
 */
package unnamed;

public abstract class SliderDragHandler {
    public abstract void dragBy(Object delta);

    public static void dispatch(SliderDragHandler handler, Object delta) {
        handler.dragBy(delta);
    }
}
