/*
 * Stands in for a library's null check (Objects.requireNonNull): fail throws NullPointerException.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
