/*
 * Stands in for the unidentified interface that ValueSupplier implements.
 */
package unnamed;

public interface ValueProducer {
    Object get();
}
