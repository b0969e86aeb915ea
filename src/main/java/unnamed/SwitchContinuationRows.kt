/*
 * The composable bodies of SwitchContinuation's rows, which ItemCard lays out with their shapes:
 * one processing (kind 20) and a recording's audio file (kind 25).
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import java.io.File

object SwitchContinuationRows {
    /** The processing's name; a click puts its id into open. */
    @Composable
    @JvmStatic
    fun processingRow(shapes: ListItemShapes, processing: JSONObject, open: MutableState<String?>) =
        SegmentedListItem(onClick = { open.value = processing.getString("id") }, shapes = shapes) {
            Text(processing.optString("name"))
        }

    /** The file's name; a click plays or pauses it. */
    @Composable
    @JvmStatic
    fun fileRow(shapes: ListItemShapes, holder: FileHolder, file: File) =
        SegmentedListItem(
            onClick = { holder.toggle(file) }, shapes = shapes,
            trailingContent = { Text(if (holder.playing.value) "Пауза" else "Играть") },
        ) { Text(file.name) }
}
