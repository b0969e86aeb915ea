/*
 * Stands in for compose-ui-unit's Android-only fontscaling.FontScaleConverter (sp to dp and back),
 * which the desktop build does not have.
 */
package unnamed;

public interface FontScale {
    float toDp(float sp);

    float toSp(float dp);
}
