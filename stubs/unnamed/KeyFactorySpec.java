/*
 * Stands in for Tink's KeyTypeManager.KeyFactory (kind 0 AES-CMAC, else HMAC).
 */
package unnamed;

import java.security.GeneralSecurityException;

public class KeyFactorySpec {
    public int kind;

    public Object createKey(GeneratedMessage format) throws GeneralSecurityException {
        throw new GeneralSecurityException("key creation is not available");
    }
}
