/*
 * Compose calls of ComposeLambdaImpl's app branches (the Запись page, the Настройки page and the
 * dropdown row) under the names that file uses, handing on to Material 3 where Java cannot name
 * the API (Color and Dp value classes, default arguments). Colours are packed Longs.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.SegmentedListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

private fun icon(name: String, path: String) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

object ButtonStyles {
    /** The start button's content colour. */
    @JvmField
    val contentColor = Color.White.packed

    /** ButtonDefaults.buttonColors with the container and content colours given. */
    @Composable
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = color(containerColor), contentColor = color(contentColor))
}

object ButtonHelper {
    /** Material 3's Button with the shape, modifier and colours given; a defaulted enabled is true. */
    @Composable
    @JvmStatic
    fun button(
        onClick: () -> Unit, shape: Shape, modifier: Modifier, enabled: Boolean = true, colors: ButtonColors,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors, content = content)
}

object ButtonContents {
    private val mic = icon(
        "Filled.Mic",
        "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 " +
            "-2.54,5.1 -5.3,5.1S6.7,14 6.7,11L5,11c0,3.41 2.72,6.23 6,6.72L11,21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z",
    )

    /** The start button's content: a microphone. */
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Icon(mic, "Начать запись", Modifier.size(56.dp)) }
}

object Icon2 {
    /** Material 3's Icon with a packed tint; a defaulted modifier is Modifier. */
    @Composable
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(imageVector, contentDescription, modifier, color(tint))
}

object TextFieldHelper {
    /**
     * An option row: a segmented list item whose content is the label and whose trailing content
     * shows the selected option; onClick opens the options. The slots the row leaves null are
     * Material's defaults.
     */
    @Composable
    @JvmStatic
    fun field(
        onClick: () -> Unit, shapes: ListItemShapes, modifier: Modifier?, enabled: Boolean,
        leadingContent: (@Composable () -> Unit)?, trailingContent: (@Composable () -> Unit)?,
        overlineContent: (@Composable () -> Unit)?, supportingContent: (@Composable () -> Unit)?,
        verticalAlignment: Alignment.Vertical?, onLongClick: (() -> Unit)?, content: @Composable () -> Unit,
    ) = SegmentedListItem(
        onClick = onClick, shapes = shapes, modifier = modifier ?: Modifier, enabled = enabled,
        leadingContent = leadingContent, trailingContent = trailingContent, overlineContent = overlineContent,
        supportingContent = supportingContent, onLongClick = onLongClick, content = content,
    )
}

object SwitchHelper {
    /**
     * Material 3's DropdownMenu with the shape given. The callers leave offset, scroll state,
     * popup properties, container colour and elevation at Material's defaults (null or 0).
     */
    @Composable
    @JvmStatic
    fun menu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape, containerColor: Long, tonalElevation: Float,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(
        expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier, shape = shape,
        content = content,
    )

    /** Material 3's DropdownMenuItem; defaulted slots are Material's defaults. */
    @Composable
    @JvmStatic
    fun menuItem(
        text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier? = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)?, enabled: Boolean = true,
        colors: MenuItemColors? = null, contentPadding: PaddingValues? = null,
    ) = DropdownMenuItem(
        text = text, onClick = onClick, modifier = modifier ?: Modifier, leadingIcon = leadingIcon,
        trailingIcon = trailingIcon, enabled = enabled, colors = colors ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
    )
}

object IconSlots {
    private val check = icon("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z")

    /** The check that marks the selected item of a dropdown. */
    @JvmField
    val selectedIcon: @Composable () -> Unit = { Icon(check, null) }
}

object SettingsLinks {
    private val forward = icon("AutoMirrored.Filled.KeyboardArrowRight", "M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z")

    /**
     * A card (ComposeWidgets.ItemCard) holding one row, title, with subtitle below it when given;
     * a click on the row hands the context to onClick.
     */
    @Composable
    @JvmStatic
    fun link(title: String, subtitle: String? = null, onClick: (Context) -> Unit) {
        val context = LocalContext.current
        val rows = { sink: Any? ->
            ComposeWidgets.addIconItem(sink as ResultSink, title, forward, false, { onClick(context) }, 12)
        }
        ComposeWidgets.ItemCard(null, subtitle, rows, currentComposer, 0, 1)
    }
}
