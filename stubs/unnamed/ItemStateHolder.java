/*
 * Stands in for compose-foundation's internal LazyLayoutPinnedItemList, the items a lazy layout
 * keeps composed while they are pinned.
 */
package unnamed;

public final class ItemStateHolder {
}
