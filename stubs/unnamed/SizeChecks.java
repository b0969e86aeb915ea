/*
 * Stands in for compose's size check helper: fail throws IllegalArgumentException.
 */
package unnamed;

public final class SizeChecks {
    private SizeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
