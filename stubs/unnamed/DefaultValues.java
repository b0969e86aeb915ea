/*
 * Stub: stands in for a play-services-basement internal array of defaults that FidoConstants reads
 * (not served; which class is unsure).
 */
package unnamed;

public final class DefaultValues {
    public static final Object[] ITEMS = new Object[0];
}
