/*
 * compose-foundation-layout's size modifiers for the Java copies, with sizes in dp as floats (Java
 * cannot call Modifier.size(Dp, Dp): Dp is a value class).
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingHelper {
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
