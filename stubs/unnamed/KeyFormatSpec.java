/*
 * Stands in for Tink's KeyTemplate proto (its output prefix type).
 */
package unnamed;

public class KeyFormatSpec {
    public PrefixType prefixType = PrefixType.TINK;

    public PrefixType getPrefixType() {
        return prefixType;
    }
}
