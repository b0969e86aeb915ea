/*
 * compose-foundation's LocalTextSelectionColors for the Java copies, with the handle colour as a
 * packed long (Java cannot call TextSelectionColors.handleColor: Color is a value class).
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalThemeColors {
    @JvmField
    val CURRENT: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

    @JvmStatic
    fun handleColor(colors: TextSelectionColors): Long = colors.handleColor.value.toLong()
}
