/*
 * Stands in for compose-runtime's SlotTable (internal there); SpanKey only compares it by identity.
 */
package unnamed;

public final class SlotStore {
}
