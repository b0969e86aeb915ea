/*
 * Stands in for the R8 outline of Color.equals-impl0 (ui-graphics) that the TopAppBarColors copy
 * SixPartLongKey compares its colours with: two packed colours are equal when their bits are.
 */
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
