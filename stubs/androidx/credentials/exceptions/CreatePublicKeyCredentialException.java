/*
 * Stub: stands in for androidx.credentials' CreatePublicKeyCredentialException (not served): an
 * exception with a type string and a message.
 */
package androidx.credentials.exceptions;

public abstract class CreatePublicKeyCredentialException extends Exception {
    public final String type;

    public CreatePublicKeyCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }
}
