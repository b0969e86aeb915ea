/*
 * Boxes a Float as compose-ui's Dp for the Java copies (Java cannot call Dp's constructor: Dp is a
 * value class). ComposeLambda calls it as PathData.of.
 */
package unnamed

import androidx.compose.ui.unit.Dp

object PathData {
    @JvmStatic
    @JvmName("of")
    fun of(value: Float): Dp? = Dp(value)
}
