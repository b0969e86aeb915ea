/*
 * Stands in for compose-runtime's ValueHolder (internal there): where a composition local's value
 * comes from (a lazy default, a static value, a state, or a computation).
 */
package unnamed;

public interface ValueSource {
}
