/*
 * Stands in for Tink's OutputPrefixType proto enum.
 */
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK
}
