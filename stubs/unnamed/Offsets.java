/*
 * Stands in for compose-ui's Offset.times on a packed Offset (x in the upper 32 bits, y in the
 * lower), which Java cannot call (Offset is a value class).
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long times(float factor, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * factor;
        float y = Float.intBitsToFloat((int) offset) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
