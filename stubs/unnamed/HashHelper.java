/*
 * Stands in for the R8 outline of one hashCode step of the TopAppBarColors copy SixPartLongKey:
 * (hash + value.hashCode()) * multiplier, a packed colour hashing as its Long.
 */
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
