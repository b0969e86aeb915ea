/*
 * Stands in for material3's Android-only dynamicTonalPalette (not in the JVM build): the tones of
 * the phone's system palettes (android.R.color.system_accent1..3 and system_neutral1), each tone
 * taken from the nearest system shade. Only the tones that DictumScreens reads.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import kotlin.math.abs

class ColorPalette(private val context: Context) {
    private fun tone(palette: String, tone: Int): Long {
        // Each system shade s stands for tone (1000 - s) / 10, so tone 4 takes shade 1000 (tone 0)
        // and tone 96 takes shade 50 (tone 95); material3's palette instead derives such
        // in-between neutral tones by setting the luminance of a system colour.
        val shade = SHADES.minBy { abs((1000 - it) / 10 - tone) }
        val id = context.resources.getIdentifier("system_${palette}_$shade", "color", "android")
        return Color(context.getColor(id)).packed
    }

    @JvmField val primary10 = tone("accent1", 10)
    @JvmField val primary20 = tone("accent1", 20)
    @JvmField val primary30 = tone("accent1", 30)
    @JvmField val primary40 = tone("accent1", 40)
    @JvmField val primary80 = tone("accent1", 80)
    @JvmField val primary90 = tone("accent1", 90)
    @JvmField val primary100 = tone("accent1", 100)
    @JvmField val secondary10 = tone("accent2", 10)
    @JvmField val secondary20 = tone("accent2", 20)
    @JvmField val secondary30 = tone("accent2", 30)
    @JvmField val secondary40 = tone("accent2", 40)
    @JvmField val secondary80 = tone("accent2", 80)
    @JvmField val secondary90 = tone("accent2", 90)
    @JvmField val secondary100 = tone("accent2", 100)
    @JvmField val tertiary10 = tone("accent3", 10)
    @JvmField val tertiary20 = tone("accent3", 20)
    @JvmField val tertiary30 = tone("accent3", 30)
    @JvmField val tertiary40 = tone("accent3", 40)
    @JvmField val tertiary80 = tone("accent3", 80)
    @JvmField val tertiary90 = tone("accent3", 90)
    @JvmField val tertiary100 = tone("accent3", 100)
    @JvmField val neutral0 = tone("neutral1", 0)
    @JvmField val neutral4 = tone("neutral1", 4)
    @JvmField val neutral6 = tone("neutral1", 6)
    @JvmField val neutral10 = tone("neutral1", 10)
    @JvmField val neutral12 = tone("neutral1", 12)
    @JvmField val neutral17 = tone("neutral1", 17)
    @JvmField val neutral20 = tone("neutral1", 20)
    @JvmField val neutral22 = tone("neutral1", 22)
    @JvmField val neutral24 = tone("neutral1", 24)
    @JvmField val neutral30 = tone("neutral1", 30)
    @JvmField val neutral50 = tone("neutral1", 50)
    @JvmField val neutral60 = tone("neutral1", 60)
    @JvmField val neutral80 = tone("neutral1", 80)
    @JvmField val neutral87 = tone("neutral1", 87)
    @JvmField val neutral90 = tone("neutral1", 90)
    @JvmField val neutral92 = tone("neutral1", 92)
    @JvmField val neutral94 = tone("neutral1", 94)
    @JvmField val neutral95 = tone("neutral1", 95)
    @JvmField val neutral96 = tone("neutral1", 96)
    @JvmField val neutral98 = tone("neutral1", 98)
    @JvmField val neutral100 = tone("neutral1", 100)

    private companion object {
        val SHADES = listOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)
    }
}

object PaletteFactory {
    @JvmStatic
    fun create(context: Context) = ColorPalette(context)
}
