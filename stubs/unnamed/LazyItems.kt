/*
 * Stands in for compose-foundation's internal LazyLayoutPinnableItem(key, index, pinnedItemList,
 * content), which composes an item so that it can be pinned; here it composes the content.
 */
package unnamed

import androidx.compose.runtime.Composable

object LazyItems {
    @JvmStatic
    @Composable
    fun skippableItem(key: Any?, index: Int, stateHolder: ItemStateHolder, content: @Composable () -> Unit) {
        content()
    }
}
