/*
 * Stub: stands in for datatransport's Encoding (not served).
 */
package unnamed;

public final class EncodingType {
    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }
}
