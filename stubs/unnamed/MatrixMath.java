/*
 * Stands in for compose-ui's Matrix.map(Offset): a packed offset (x high, y low) through a 4x4 matrix.
 */
package unnamed;

public final class MatrixMath {
    private MatrixMath() {
    }

    public static long map(long point, float[] m) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        float w = m[3] * x + m[7] * y + m[15];
        float inverse = w == 0f ? 0f : 1f / w;
        float mappedX = inverse * (m[0] * x + m[4] * y + m[12]);
        float mappedY = inverse * (m[1] * x + m[5] * y + m[13]);
        return (((long) Float.floatToRawIntBits(mappedX)) << 32) | (Float.floatToRawIntBits(mappedY) & 0xffffffffL);
    }
}
