/*
 * Stands in for compose's argument check helper: fail throws IllegalArgumentException.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
