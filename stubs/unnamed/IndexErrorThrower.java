/*
 * Stub: stands in for the library's outlined throw helpers (R8); each throws.
 */
package unnamed;

public final class IndexErrorThrower {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
