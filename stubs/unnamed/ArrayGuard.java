/*
 * Stands in for the throw helpers that R8 outlined from protobuf-javalite (the members that
 * UnknownFieldSet and ObjectArrayList call).
 */
package unnamed;

public final class ArrayGuard {
    /** A change to an immutable set or list. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** A capacity below the size. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
