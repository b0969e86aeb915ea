/*
 * Stands in for the group information a SpanKey covers (compose-runtime, internal there); SpanKey
 * only compares it with equals.
 */
package unnamed;

public final class GroupBounds {
}
