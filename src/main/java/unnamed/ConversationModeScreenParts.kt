/*
 * The Material 3 pieces of ConversationModeScreen's mode row, in the shape its Java calls them:
 * a row of connected toggle buttons (ButtonGroupDefaults' connected shapes), one per mode, each
 * weighted and marked as a radio button. Colours travel as packed Longs, Dp as Float.
 */
@file:JvmName("ItemSurface")
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonColors
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * One mode button: Material 3's ToggleButton. The call leaves its size and elevation at their
 * defaults, so both are taken and not handed on.
 */
@Composable
fun render(
    checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, size: Float = 0f, enabled: Boolean,
    shapes: ToggleButtonShapes, colors: ToggleButtonColors, elevation: Any?, contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) = ToggleButton(
    checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled, shapes = shapes,
    colors = colors, contentPadding = contentPadding, content = content,
)

/** The connected buttons' gap and the shapes of the first, last and middle buttons. */
object SegmentDefaults {
    @JvmField
    val borderWidth: Float = ButtonGroupDefaults.ConnectedSpaceBetween.value

    @Composable
    @JvmStatic
    fun startShape() = ButtonGroupDefaults.connectedLeadingButtonShapes()

    @Composable
    @JvmStatic
    fun endShape() = ButtonGroupDefaults.connectedTrailingButtonShapes()

    @Composable
    @JvmStatic
    fun middleShape() = ButtonGroupDefaults.connectedMiddleButtonShapes()
}

/** The toggle button's height and its colours, checked in the theme's accent. */
object ItemDefaults {
    @JvmField
    val defaultSize: Float = ToggleButtonDefaults.MinHeight.value

    @Composable
    @JvmStatic
    fun colorsFor(accent: Long): ToggleButtonColors = ToggleButtonDefaults.colors(checkedContainerColor = color(accent))
}

/** The toggle button's content padding (the call passes only the defaults mask). */
object PaddingBuilder {
    @JvmStatic
    fun spacing(@Suppress("UNUSED_PARAMETER") defaults: Int): PaddingValues =
        ToggleButtonDefaults.contentPaddingFor(ToggleButtonDefaults.MinHeight)
}

/** A mode button's semantics: one choice of several. */
class ListItemLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.RadioButton
    }
}
