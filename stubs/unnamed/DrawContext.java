/*
 * Stands in for compose-ui's ContentDrawScope as SwitchContinuation's draw lambdas use it: the
 * content, the layout direction and the draw context (canvasState).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DrawContext extends DrawingScope {
    public CanvasState canvasState;

    public abstract void drawContent();

    public abstract LayoutDirection getLayoutDirection();
}
