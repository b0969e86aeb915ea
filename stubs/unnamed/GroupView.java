/*
 * Stands in for the group-view interface that SpanKey implements (compose-runtime's slot-table
 * tooling, internal there; SpanKey calls none of its members).
 */
package unnamed;

public interface GroupView {
}
