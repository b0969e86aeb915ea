/*
 * Stands in for compose-ui-graphics' Color.toArgb(), which Java cannot name (Color is a value
 * class): an sRGB Color keeps its ARGB int in the upper 32 bits of its packed long.
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
