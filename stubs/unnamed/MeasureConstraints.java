/*
 * Stands in for compose-ui's Constraints as a boxed value: Java cannot read the packed long of the
 * served value class.
 */
package unnamed;

public final class MeasureConstraints {
    public long value;
}
