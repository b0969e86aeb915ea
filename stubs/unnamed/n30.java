/*
 * Stands in for the unidentified (obfuscated) receiver type of DelayedActionContinuation.kt.
 */
package unnamed;

public final class n30 {
}
