/*
 * Stands in for the compose-ui draw lambda that ColorFilterLambda hands to its scope: the shape and
 * paint to draw, the captured block and the filled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawCommand {
    public final int kind;
    public Function0 block;
    public boolean filled;
    public ShapePath shape;
    public PaintParams paint;

    public DrawCommand(int kind) {
        this.kind = kind;
    }
}
