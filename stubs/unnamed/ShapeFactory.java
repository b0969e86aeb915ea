/*
 * Stands in for the compose-ui helper that builds a circle outline of the given radius in a draw
 * scope.
 */
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ShapePath circle(PaintScope scope, float radius) {
        return new ShapePath(radius);
    }
}
