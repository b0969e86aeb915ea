/*
 * Stands in for compose-ui's withTransform epilogue: restores the canvas and the saved size.
 */
package unnamed;

public final class CanvasRestore {
    private CanvasRestore() {
    }

    public static void restore(CanvasContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
