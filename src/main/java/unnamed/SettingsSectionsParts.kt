/*
 * The Kotlin pieces that SettingsSections, SettingsTask and VoiceLambda call under these names:
 * the catalog's AI providers, the licence key row, the key card's button labels, the rows and
 * icons of the settings cards, and the offline model download with its progress.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemShapes
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The catalog's AI providers: {id, name, defaultModel, models, access{keyAccount, service, keyURL}}. */
object ProviderCatalog {
    @JvmStatic
    fun aiProviders(store: JsonSource): List<JSONObject> =
        toList(store.config.optJSONArray("ai")).filterIsInstance<JSONObject>()
}

/** The licence row under the sync card: the key, masked, and a button that gives it up. */
object KeyWidgets {
    @Composable
    @JvmStatic
    fun keyRow(modifier: Modifier = Modifier, value: String?, onClear: (Any?) -> Unit) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Лицензия: " + (value ?: "—"), Modifier.weight(1f))
            TextButton({ onClear(null) }) { Text("Выйти") }
        }
    }
}

/** The labels of the API key card's buttons. */
object ButtonDefaultsColors {
    @JvmField
    val CONTENT: @Composable RowScope.() -> Unit = { Text("Проверить") }

    @JvmField
    val LINK: @Composable RowScope.() -> Unit = { Text("Получить ключ") }
}

/** Rows of the settings cards that ComposeWidgets has no helper for. */
object SettingsRows {
    /** A row that shows name, with content before it and a check after it when checked; a click runs onClick. */
    @Composable
    @JvmStatic
    fun entryRow(shapes: ListItemShapes, name: String, content: (@Composable () -> Unit)?, checked: Boolean, onClick: () -> Unit) =
        SegmentedListItem(
            onClick = onClick, shapes = shapes, leadingContent = content,
            trailingContent = if (checked) ({ Text("✓") }) else null,
        ) { Text(name) }

    /** label and the whole value in seconds, with a slider from..to; the value is handed on when the drag ends. */
    @Composable
    @JvmStatic
    fun sliderRow(shapes: ListItemShapes, label: String, value: Float, from: Float, to: Float, onChange: (Float) -> Unit) {
        var current by remember(value) { mutableFloatStateOf(value) }
        SegmentedListItem(
            shapes = shapes,
            supportingContent = { Slider(current, { current = it }, valueRange = from..to, onValueChangeFinished = { onChange(current) }) },
        ) { Text("$label: ${current.toInt()} с") }
    }
}

/** The icons of the settings rows, built on first use. */
object SettingsIcons {
    private fun icon(name: String, path: String) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    @JvmStatic
    val download by lazy { icon("Filled.Download", "M5,20h14v-2H5V20zM19,9h-4V3H9v6H5l7,7L19,9z") }

    @JvmStatic
    val sync by lazy {
        icon(
            "Filled.Sync",
            "M12,4V1L8,5l4,4V6c3.31,0 6,2.69 6,6 0,1.01 -0.25,1.97 -0.7,2.8l1.46,1.46C19.54,15.03 20,13.57 20,12c0,-4.42 " +
                "-3.58,-8 -8,-8zM12,18c-3.31,0 -6,-2.69 -6,-6 0,-1.01 0.25,-1.97 0.7,-2.8L5.24,7.74C4.46,8.97 4,10.43 4,12c0,4.42 " +
                "3.58,8 8,8v3l4,-4 -4,-4v3z",
        )
    }
}

/** Fetches a language's model for the on-device translator, with its progress and outcome. */
object OfflineModels {
    /**
     * Starts the download of locale's model unless one is running: progress goes from 0 to 1 while it
     * runs and back to null when it ends, and message then says how it ended; a fetched locale joins
     * the downloaded ones.
     */
    @JvmStatic
    fun download(
        scope: CoroutineScope, context: Context, locale: String, progress: MutableState<Float?>, message: MutableState<String?>,
        downloaded: MutableState<Set<String>>,
    ) {
        if (progress.value != null) return
        progress.value = 0f
        message.value = null
        scope.launch {
            message.value = try {
                OfflineTranslator.download(context, locale) { progress.value = it }
                downloaded.value += locale
                "✓ Модель скачана"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "Не получилось: " + (e.message ?: e.toString())
            } finally {
                progress.value = null
            }
        }
    }
}
