/*
 * Wraps a DOM error type in a typed credential exception. Its type string is a fixed prefix
 * followed by the error type's own type string, and the message is passed on unchanged.
 */
package unnamed;

import androidx.credentials.exceptions.CreatePublicKeyCredentialException;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePublicKeyCredentialDomException extends CreatePublicKeyCredentialException {
    public static final int TYPE_CODE_DEFAULT = 0;
    public static final int TYPE_CODE_NONE;

    static {
        TYPE_CODE_NONE = 0;
    }

    public CreatePublicKeyCredentialDomException(CreatePublicKeyCredentialDomExceptionType domErrorType, String message) {
        super("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domErrorType.type), message);
        String type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domErrorType.type);
        // The string always starts with the non-empty prefix, so this branch is not reached in
        // practice.
        if (type.length() <= 0) {
            Intrinsics.throwIllegalArgument("type must not be empty");
            throw null;
        }
    }
}
