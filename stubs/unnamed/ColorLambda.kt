/*
 * Stands in for the drawWithCache body of compose-foundation's DefaultCursorHandle, which draws the
 * cursor handle in `color` (a packed Color); here it draws a circle as wide as the handle.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

class ColorLambda(@JvmField val kind: Int) : (CacheDrawScope) -> DrawResult {
    @JvmField
    var color: Long = 0L

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val handleColor = Color(color.toULong())
        return scope.onDrawBehind { drawCircle(handleColor, radius = size.width / 2f) }
    }
}
