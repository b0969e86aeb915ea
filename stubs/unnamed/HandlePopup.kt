/*
 * Stands in for compose-foundation's internal HandlePopup(positionProvider, handleReferencePoint,
 * content), which shows a text handle in a popup placed at the provider's offset; here the content
 * is composed in place.
 */
package unnamed

import androidx.compose.runtime.Composable

object HandlePopup {
    @JvmStatic
    @Composable
    fun layout(positionProvider: ContentState, referencePoint: AlignmentValue, content: @Composable () -> Unit) {
        content()
    }
}
