/*
 * Compose's sp units and TextStyle.copy in the shape the Java Typography calls them: a TextUnit
 * travels as its packed Long, which Java can hold.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    @JvmStatic
    fun sp(value: Double): Long = pack(value.toFloat(), 0x100000000L)

    @JvmStatic
    fun spOf(value: Int): Long = pack(value.toFloat(), 0x100000000L)

    /** Arithmetic needs a unit: an unspecified one is refused. */
    @JvmStatic
    fun checkArithmetic(packed: Long) = require(unit(packed) != TextUnitType.Unspecified) { "Cannot perform operation for Unspecified type." }

    /** value with the unit bits of typeBits. */
    @JvmStatic
    fun pack(value: Float, typeBits: Long): Long = typeBits or (value.toRawBits().toLong() and 0xffffffffL)

    fun unit(packed: Long): TextUnitType = when (packed and 0xff00000000L) {
        0x100000000L -> TextUnitType.Sp
        0x200000000L -> TextUnitType.Em
        else -> TextUnitType.Unspecified
    }

    fun of(packed: Long): TextUnit = TextUnit(Float.fromBits(packed.toInt()), unit(packed))
}

object StyleSpec {
    @JvmStatic
    fun copyWith(
        base: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily,
        letterSpacing: Long, lineHeight: Long, unused: Any?, defaults: Int,
    ): TextStyle = base.copy(
        fontSize = TextUnits.of(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = TextUnits.of(letterSpacing), lineHeight = TextUnits.of(lineHeight),
    )
}
