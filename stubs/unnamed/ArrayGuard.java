/*
 * Stub: stands in for the throw helpers that R8 outlined from the libraries (protobuf-javalite and
 * others); each throws.
 */
package unnamed;

public final class ArrayGuard {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A change to an immutable set or list. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** A capacity below the size. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
