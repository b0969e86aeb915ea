/*
 * Stands in for compose-foundation's LazyListState as LazyItemState reads it: its list of pinned
 * items (internal in the library).
 */
package unnamed;

public final class ItemOwner {
    public ItemStateHolder stateHolder;
}
