/*
 * Stands in for compose-ui's DrawScope draw context as material3's outline cutout (SwitchContinuation
 * kind 18) reads it: the size as a packed Size and the canvas context.
 */
package unnamed;

public abstract class CanvasState {
    public CanvasContext drawContext;

    public abstract long getSize();
}
