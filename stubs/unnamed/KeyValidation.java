/*
 * Stands in for Tink's AES-CMAC and HMAC parameter validators; the proto parameters are not here, so they refuse.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyValidation {
    private KeyValidation() {
    }

    public static void validateCmacParams(Object params) throws GeneralSecurityException {
        throw new GeneralSecurityException("AES-CMAC parameters are not available");
    }

    public static void validateHmacParams(Object params) throws GeneralSecurityException {
        throw new GeneralSecurityException("HMAC parameters are not available");
    }
}
