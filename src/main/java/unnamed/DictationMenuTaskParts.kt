/*
 * The composable row of DictationMenuTask's sheet entry, as ItemCard lays it out: a Material 3
 * segmented list item.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.json.JSONObject

object DictationMenuRows {
    /** The scenario's look: a dot in its display colour ("#RRGGBB"), then its name. */
    @Composable
    @JvmStatic
    fun lookRow(shapes: ListItemShapes, scenario: JSONObject) {
        val hex = scenario.optJSONObject("display")?.optString("color").orEmpty().removePrefix("#")
        val tint = hex.toLongOrNull(16)?.let { Color(0xFF000000 or it) } ?: color(LocalAppTheme.current.colors.accent)
        SegmentedListItem(shapes, leadingContent = { Box(Modifier.size(24.dp).background(tint, CircleShape)) }) {
            Text(scenario.optString("name"))
        }
    }
}
