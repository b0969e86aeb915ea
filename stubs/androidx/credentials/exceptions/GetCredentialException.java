/*
 * Stub: stands in for androidx.credentials' GetCredentialException (not served): an exception with
 * a type string and a message.
 */
package androidx.credentials.exceptions;

public abstract class GetCredentialException extends Exception {
    public final String type;

    public GetCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }
}
