/*
 * Stands in for okhttp's Headers (its flat name/value array).
 */
package unnamed;

public final class HeaderBlock {
    public final int kind;
    public String[] namesAndValues;

    public HeaderBlock(int kind) {
        this.kind = kind;
    }
}
