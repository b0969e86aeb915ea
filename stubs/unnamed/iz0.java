/*
 * Stands in for the unidentified (obfuscated) type of SharedState.instance; no members are called.
 */
package unnamed;

public final class iz0 {
}
