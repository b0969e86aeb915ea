/*
 * Draws a circle into a paint scope and returns the result of the scope's draw call. The circle's
 * radius is half the width of the scope's bounds. The paint is tinted with color through a
 * blend-mode colour filter. The draw command combines that shape and paint with the captured block
 * and the filled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class ColorFilterLambda implements Function1 {
    public long color;
    public Function0 block;
    public boolean filled;

    @Override
    public final Object invoke(Object o) {
        long color = this.color;
        Function0 block = this.block;
        boolean filled = this.filled;
        PaintScope scope = (PaintScope) o;
        // The upper 32 bits of the packed size hold the width.
        ShapePath shape = ShapeFactory.circle(scope, Float.intBitsToFloat((int) (scope.bounds.packedSize() >> 32)) / 2.0F);
        int argb = ColorUtils.toArgb(color);
        BlendMode mode = BlendModes.of(5);
        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
        PaintParams paint = new PaintParams();
        paint.colorFilter = filter;
        paint.color = color;
        // blendMode 5 is the same mode number given to BlendModes.of for the filter.
        paint.blendMode = 5;
        // The fences order the field writes before the paint and the command are passed on.
        VarHandle.storeStoreFence();
        DrawCommand draw = new DrawCommand(0);
        draw.block = block;
        draw.filled = filled;
        draw.shape = shape;
        draw.paint = paint;
        VarHandle.storeStoreFence();
        return scope.draw(draw);
    }
}
