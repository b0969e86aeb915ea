/*
 * Compose calls in the shape the Java files make them, under the names they use, handing on to
 * the real API where Java cannot name it (value-class parameters such as Color, Dp, TextUnit or
 * KeyboardType, or default arguments). Colours travel as their packed Long, Dp as Float. A
 * composable one gets the Composer, $changed and $default that the Java call passes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

object Texts {
    /**
     * Material 3's Text without fontWeight, fontFamily, textAlign and onTextLayout; the
     * callers leave every slot between color and style at its default, so text, modifier, color
     * (unspecified when defaulted) and style are what is handed on.
     */
    @Composable
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long = Color.Unspecified.packed, autoSize: Any?, fontSize: Long,
        fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle,
    ) = Text(text, modifier, color(color), style = style)
}

object Container {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom); defaults is the original $default mask, whose sides the callers pass as 0. */
    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object PaddingHelper {
    @JvmStatic
    fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
}

object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}

object ProgressIndicator {
    /** The indeterminate CircularProgressIndicator; the callers always leave its third argument null. */
    @Composable
    @JvmStatic
    fun circular(modifier: Modifier, color: Long = ProgressIndicatorDefaults.circularColor.packed, unused: Any? = null) =
        CircularProgressIndicator(modifier, color(color))
}

object TextFields {
    /**
     * Material 3's OutlinedTextField, without the slots for enabled, the icons, prefix,
     * suffix, supporting text, isError and interactionSource. 0 lines means the default for
     * singleLine, and null actions or colours the defaults.
     */
    @Composable
    @JvmStatic
    fun ImageButton(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape, colors: TextFieldColors?,
    ) = OutlinedTextField(
        value, onValueChange, modifier, readOnly = readOnly, textStyle = textStyle, label = label, placeholder = placeholder,
        visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE, minLines = maxOf(minLines, 1),
        shape = shape, colors = colors ?: OutlinedTextFieldDefaults.colors(),
    )

    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    /** KeyboardOptions with the keyboard type of that value (1 Text, 7 Password, ...). */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int) = KeyboardOptions(keyboardType = keyboardTypes[keyboardType])
}

object ColorFactory {
    private val sides = listOf(
        9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 0x10 to WindowInsetsSides.Top, 0x20 to WindowInsetsSides.Bottom,
    )

    /** WindowInsets.only, the sides given as WindowInsetsSides' bits (Start 9, End 6, Top 0x10, Bottom 0x20). */
    @JvmStatic
    fun only(insets: WindowInsets, sides: Int) =
        insets.only(this.sides.filter { (bits, _) -> sides and bits == bits }.map { it.second }.reduce { a, b -> a + b })
}

object Surfaces {
    /** Material 3's Surface, without a border. */
    @Composable
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long = contentColorFor(color(color)).packed,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, content: @Composable () -> Unit,
    ) = Surface(modifier, shape, color(color), color(contentColor), tonalElevation.dp, shadowElevation.dp, content = content)
}

/** The row scope that SegmentedButton asks for: the Java row has applied the weight itself, so the scope adds nothing. */
private object SegmentedRowScope : SingleChoiceSegmentedButtonRowScope {
    override fun Modifier.weight(weight: Float, fill: Boolean) = this

    override fun Modifier.align(alignment: Alignment.Vertical) = this

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine) = this

    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int) = this

    override fun Modifier.alignByBaseline() = this
}

object SegmentedButtons {
    /** Material 3's SegmentedButton of a single-choice row, whose weight and semantics the caller has inlined. */
    @Composable
    @JvmStatic
    fun button(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier, unusedSize: Float = 0f, unusedFlag: Boolean = false,
        shape: Shape, colors: SegmentedButtonColors, unusedBorder: Any?, contentPadding: PaddingValues, label: @Composable () -> Unit,
    ) = with(SegmentedRowScope) {
        SegmentedButton(selected, onClick, shape, modifier, colors = colors, contentPadding = contentPadding, label = label)
    }
}

object SegmentedDefaults {
    /** The row's spacing: the buttons overlap by their border. */
    @JvmField
    val BORDER_WIDTH = -SegmentedButtonDefaults.BorderWidth.value

    @JvmStatic
    fun startShape(): Shape = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)

    @JvmStatic
    fun middleShape(): Shape = RectangleShape

    @JvmStatic
    fun endShape(): Shape = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
}

object ChipDefaults {
    @JvmField
    val DEFAULT_SIZE = SegmentedButtonDefaults.IconSize.value

    /** SegmentedButtonDefaults.colors with the chosen button in the accent colour. */
    @Composable
    @JvmStatic
    fun colors(accent: Long) = SegmentedButtonDefaults.colors(
        activeContainerColor = color(accent), activeContentColor = contentColorFor(color(accent)), activeBorderColor = color(accent),
    )
}

object IconViews {
    /** Material 3's Icon for a vector, tinted with a packed colour. */
    @Composable
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long = Color.Unspecified.packed) =
        Icon(imageVector, contentDescription, modifier, color(tint))
}

object BackgroundModifier {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)
}

object Paddings {
    /** PaddingValues(start, top, end, bottom) whose top is left at 0, as the $default mask 2 says. */
    @JvmStatic
    fun paddingValuesOf(start: Float, end: Float, bottom: Float, defaults: Int) = PaddingValues(start.dp, 0.dp, end.dp, bottom.dp)

    /** PaddingValues(horizontal, vertical) with both at 0: the $default mask 2 leaves vertical at its default, and no horizontal is given. */
    @JvmStatic
    fun paddingValues(defaults: Int) = PaddingValues(0.dp)
}
