/*
 * Stands in for the unidentified time value that DelayedActionContinuation.kt builds from a delay
 * in milliseconds.
 */
package unnamed;

public final class DelayedTime {
    public final long millis;

    private DelayedTime(long millis) {
        this.millis = millis;
    }

    public static DelayedTime of(long millis) {
        return new DelayedTime(millis);
    }
}
