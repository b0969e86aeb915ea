/*
 * Stands in for the compose-ui shape outline that ShapeFactory builds for ColorFilterLambda.
 */
package unnamed;

public final class ShapePath {
    public final float radius;

    public ShapePath(float radius) {
        this.radius = radius;
    }
}
