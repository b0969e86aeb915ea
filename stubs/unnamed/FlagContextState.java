/*
 * Stands in for Phenotype's static context state (its default flag factory and lock).
 */
package unnamed;

public final class FlagContextState {
    public static final Object lock = new Object();
    public static FlagFactory defaultFactory;

    private FlagContextState() {
    }
}
