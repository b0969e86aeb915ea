/*
 * Stands in for the unidentified holder whose current value ValueSupplier reads.
 */
package unnamed;

public interface Holder {
    Object value();
}
