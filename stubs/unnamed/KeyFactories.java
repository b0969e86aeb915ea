/*
 * Stands in for Tink's Registry.newKeyData; Tink's key managers are not here, so it refuses.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactories {
    private KeyFactories() {
    }

    public static KeyMaterial createKeyData(KeyFormatSpec keyFormat) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key manager for this key format");
    }
}
