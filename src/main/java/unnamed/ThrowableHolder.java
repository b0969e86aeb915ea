/*
 * Result value whose only extra state is a Throwable cause.
 */
package unnamed;

public final class ThrowableHolder extends ResultBase {
    public Throwable cause;
}
