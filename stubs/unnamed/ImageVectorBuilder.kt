/*
 * compose-ui's ImageVector.Builder in the shape the Java copies call it: Java cannot call the
 * Builder's constructor or addPath, whose parameters are value classes (Dp, Color, ...).
 * The constructor takes the arguments of the Builder's defaults constructor, sizes as floats; mask
 * bit 32 leaves the tint colour unspecified (the copies pass 96 and keep the default SrcIn tint
 * blend mode). addPath adds a filled path with the settings material icons use (materialPath).
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush?, @Suppress("UNUSED_PARAMETER") mask: Int) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = DefaultFillType,
                fill = fill,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }

        /** SolidColor(color) for a packed Color (SolidColor's constructor takes a Color). */
        @JvmStatic
        fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
    }
}
