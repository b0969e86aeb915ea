/*
 * The composable bodies of ComposeWidgets' lambdas: its text slots, ListSection's top bar and the
 * rows that ItemCard lays out as a Material 3 segmented list, each row given its shapes.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Turns the arguments that ComposeWidgets passes into Material 3 calls. The two vector icons are
 * built once, when the object is first used, and are shared by every call. Each row draws a
 * SegmentedListItem with the ListItemShapes its caller picked, so the caller decides where the row
 * sits in the card. Row colours and the menu shape come from LocalAppTheme, which must be provided
 * above these calls. Only listRow keeps state of its own: whether its menu is open.
 */
object ComposeWidgetContent {
    /**
     * Builds a 24 by 24 viewport vector from SVG path data. The black fill is replaced by Icon's
     * tint when it is drawn. With autoMirror set, the icon flips in right-to-left layouts.
     */
    private fun icon(name: String, path: String, autoMirror: Boolean = false) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    /**
     * Mirrored so that it points backwards in either reading direction.
     */
    private val back = icon("AutoMirrored.Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z", true)
    private val check = icon("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z")

    @Composable
    @JvmStatic
    fun text(text: String) = Text(text)

    /** A large bar that collapses with the content: the title, a back button when onBack is given, and the actions. */
    @Composable
    @JvmStatic
    fun topBar(
        title: String, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit, colors: TopAppBarColors,
        scrollBehavior: TopAppBarScrollBehavior,
    ) = LargeTopAppBar(
        title = { Text(title) },
        navigationIcon = { if (onBack != null) IconButton(onBack) { Icon(back, "Назад") } },
        actions = actions, colors = colors, scrollBehavior = scrollBehavior,
    )

    /**
     * The icon is in the theme accent while active and in onSurfaceVariant otherwise. Both are
     * packed Longs that color() unpacks. When enabled is false the row ignores clicks.
     */
    @Composable
    @JvmStatic
    fun iconRow(shapes: ListItemShapes, text: String, icon: ImageVector, active: Boolean, enabled: Boolean, onClick: () -> Unit) {
        val colors = LocalAppTheme.current.colors
        SegmentedListItem(
            onClick = onClick, shapes = shapes, enabled = enabled,
            leadingContent = { Icon(icon, null, tint = color(if (active) colors.accent else colors.onSurfaceVariant)) },
        ) { Text(text) }
    }

    /** label with the title of the option whose value is selected; a click opens the options, a pick hands its value on. */
    @Composable
    @JvmStatic
    fun listRow(shapes: ListItemShapes, label: String, selected: Any?, options: List<Pair<Any?, String>>, onSelect: (Any?) -> Unit) {
        // Remembered at this call site, so the menu stays open across recompositions and starts
        // closed again if the row leaves the composition.
        var expanded by remember { mutableStateOf(false) }
        // The Box gives the menu the row as its anchor.
        Box {
            SegmentedListItem(
                onClick = { expanded = true }, shapes = shapes,
                trailingContent = { Text(options.firstOrNull { it.first == selected }?.second ?: "") },
            ) { Text(label) }
            // Each option is matched to selected with ==. If no option matches, the row's trailing
            // text is empty and no item shows a check. If several match, the row shows the first
            // one's title, but each of them gets a check.
            DropdownMenu(expanded, { expanded = false }, shape = LocalAppTheme.current.shapes.menuShape) {
                for ((value, title) in options) {
                    // The menu closes before the value is handed on, so a pick always closes it.
                    DropdownMenuItem(
                        text = { Text(title) },
                        onClick = { expanded = false; onSelect(value) },
                        trailingIcon = if (value == selected) ({ Icon(check, null) }) else null,
                    )
                }
            }
        }
    }

    /**
     * The row itself is the toggle and reports clicks through onChange. The Switch has no handler,
     * so it only shows checked.
     */
    @Composable
    @JvmStatic
    fun toggleRow(shapes: ListItemShapes, text: String, checked: Boolean, onChange: (Boolean) -> Unit) =
        SegmentedListItem(checked, onChange, shapes, trailingContent = { Switch(checked, null) }) { Text(text) }

    /**
     * The row has no click handler; link is shown only as trailing text.
     */
    @Composable
    @JvmStatic
    fun linkRow(shapes: ListItemShapes, text: String, link: String) =
        SegmentedListItem(shapes, trailingContent = { Text(link) }) { Text(text) }
}
