/*
 * Stands in for the library-internal layout that ComposeLambda puts its content in, `width` dp
 * wide (the width is given as a float because Java cannot pass a Dp).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Layouts {
    @JvmStatic
    @Composable
    fun sized(width: Float, content: @Composable () -> Unit) {
        Box(Modifier.width(width.dp)) { content() }
    }
}
