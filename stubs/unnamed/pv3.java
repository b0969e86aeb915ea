/*
 * Stands in for an unidentified (obfuscated) library helper that Defaults calls once with 3 while
 * it loads, discarding the result.
 */
package unnamed;

public final class pv3 {
    public static void a(int value) {
    }
}
