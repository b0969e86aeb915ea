/*
 * Stands in for the value SdkConfig uses on API 34 and newer (its library is unknown).
 */
package unnamed;

public final class Api34Alignments {
    public static final ContentAlignment DEFAULT = new ContentAlignment();

    private Api34Alignments() {
    }
}
