/*
 * Stands in for the compose-ui draw scope that ColorFilterLambda draws into (a drawWithCache-style
 * scope): its bounds, with the size packed in a long (width in the upper 32 bits), and the draw
 * call that takes a DrawCommand.
 */
package unnamed;

public abstract class PaintScope {
    public Area bounds;

    public abstract Object draw(DrawCommand command);

    public abstract static class Area {
        public abstract long packedSize();
    }
}
