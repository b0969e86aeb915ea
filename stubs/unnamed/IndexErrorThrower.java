/*
 * Stands in for library precondition helpers (Kotlin's require, Tink's validators): each one throws.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class IndexErrorThrower {
    private IndexErrorThrower() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failValidation(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
