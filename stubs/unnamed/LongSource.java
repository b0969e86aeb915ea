/*
 * Stands in for the library-internal provider of a packed value (an Offset as a long) that
 * IsNotInfinite reads.
 */
package unnamed;

public interface LongSource {
    long get();
}
