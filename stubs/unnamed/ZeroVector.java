/*
 * Stands in for the value SdkConfig uses below API 34 (its library is unknown).
 */
package unnamed;

public final class ZeroVector {
    public static final ContentAlignment LEGACY = new ContentAlignment();

    private ZeroVector() {
    }
}
