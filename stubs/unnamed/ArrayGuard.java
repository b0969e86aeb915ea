/*
 * Stub: stands in for the library's outlined failure helpers (R8); each throws.
 */
package unnamed;

public final class ArrayGuard {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
