/*
 * Stands in for the library design token (a Dp, as a float) that ComposeLambda subtracts; its value
 * in the library is unknown, so it is 0 here.
 */
package unnamed;

public final class Tokens {
    private Tokens() {
    }

    public static float getOffset() {
        return 0.0F;
    }
}
