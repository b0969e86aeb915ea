/*
 * Stands in for compose-ui's Velocity value class read from its packed long (x high, y low).
 */
package unnamed;

public final class PackedVelocity {
    private PackedVelocity() {
    }

    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xffffffffL));
    }

    public static String format(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }
}
