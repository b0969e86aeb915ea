/*
 * Stub: stands in for androidx.credentials' domerrors.DomError (not served): its type string.
 */
package unnamed;

public abstract class CreatePublicKeyCredentialDomExceptionType {
    public final String type;

    public CreatePublicKeyCredentialDomExceptionType(String type) {
        this.type = type;
    }
}
