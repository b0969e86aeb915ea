/*
 * Stands in for Tink's Validators.validateKmsKeyUriAndRemovePrefix for android-keystore:// key URIs.
 */
package unnamed;

public final class KeyUris {
    private static final String PREFIX = "android-keystore://";

    private KeyUris() {
    }

    /**
     * Prefix is fixed here; Tink's validator takes it as an argument.
     */
    public static String toAlias(String keyUri) {
        if (!keyUri.toLowerCase(java.util.Locale.US).startsWith(PREFIX)) {
            throw new IllegalArgumentException("key URI must start with " + PREFIX);
        }
        return keyUri.substring(PREFIX.length());
    }
}
