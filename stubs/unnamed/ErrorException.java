/*
 * Stands in for the unidentified library exception that BadServerException extends: a label, a
 * message and a cause; defaults is the Kotlin default-argument mask of the original constructor.
 */
package unnamed;

public class ErrorException extends RuntimeException {
    public final String label;

    public ErrorException(String label, String message, Throwable cause, int defaults) {
        super(message, cause);
        this.label = label;
    }
}
