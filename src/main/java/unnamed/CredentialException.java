/*
 * Unchecked exception for credential failures, with or without a wrapped cause.
 */
package unnamed;

public final class CredentialException extends RuntimeException {

    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }
}
