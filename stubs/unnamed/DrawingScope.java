/*
 * Stands in for compose-ui's DrawScope as SwitchContinuation's draw lambdas call it: toPx, and
 * drawOutline, drawRect (brush) and drawCircle with their default masks, whose Kotlin forms Java
 * cannot call (Dp, Color, Offset and Size are value classes); colours and offsets are packed Longs.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;

public abstract class DrawingScope {
    public abstract float toPx(float dp);

    public abstract void drawOutline(Outline outline, Brush brush, float alpha, Object style, int defaults);

    public abstract void drawRect(Brush brush, long topLeft, long size, float alpha, Object style, int defaults);

    public abstract void drawCircle(long color, float radius, long center, Object style, int defaults);

    public static void drawShape(DrawingScope scope, Outline outline, Brush brush, float alpha, Object style, int defaults) {
        scope.drawOutline(outline, brush, alpha, style, defaults);
    }

    public static void drawRect(DrawingScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.drawRect(brush, topLeft, size, alpha, style, defaults);
    }

    public static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int defaults) {
        scope.drawCircle(color, radius, center, style, defaults);
    }
}
