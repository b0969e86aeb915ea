package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's [Offset] arithmetic on packed values, as the Java copies call it. */
object PackedFloats {
    @JvmStatic
    fun add(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    @JvmStatic
    fun subtract(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    @JvmStatic
    fun magnitude(offset: Long): Float = Offset(offset).getDistance()

    /** The float in the low half of a packed value, such as a TextUnit's. */
    @JvmStatic
    fun unpack(packed: Long): Float = Float.fromBits(packed.toInt())

    /** [offset] scaled by [factor]. */
    @JvmStatic
    fun pack(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
}
