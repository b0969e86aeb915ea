/*
 * Stub: stands in for the throw and precondition helpers that R8 outlined from the libraries
 * (Kotlin's require, Tink's validators, protobuf); each throws.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class IndexErrorThrower {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message ends with the size. */
    public static void throwIndexError(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failValidation(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
