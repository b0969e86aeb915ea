/*
 * Stands in for compose-foundation's internal LazyItemScopeImpl, the scope lazy list items are
 * composed in.
 */
package unnamed;

public final class ItemScope {
}
