/*
 * Stub: stands in for the throw helpers that R8 outlined from the libraries; each throws.
 */
package unnamed;

public final class IndexErrorThrower {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message ends with the size. */
    public static void throwIndexError(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
