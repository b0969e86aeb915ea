/*
 * Stands in for DrawScope's drawRect and size in the shape the Java copies call them (Java cannot
 * name those: Color, Offset and Size are value classes), with colour, offset and size as packed
 * Longs. Bit 1 of defaults leaves topLeft at zero and bit 3 leaves alpha at 1.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawTarget {
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft),
            size = Size(size),
            alpha = if (defaults and 8 != 0) 1f else alpha,
        )
    }

    @JvmStatic
    fun getSize(scope: DrawScope): Long = scope.size.packedValue
}
