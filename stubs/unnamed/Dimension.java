/*
 * Stands in for compose-ui's Dp (boxed): its value, and Dp.compareTo.
 */
package unnamed;

public class Dimension {
    public float value;

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
