/*
 * Stands in for a library's state check (Kotlin's check/error): fail throws IllegalStateException.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
