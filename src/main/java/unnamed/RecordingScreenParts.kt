/*
 * The parts that the recordings screens (RecordingScreenKt) name: playback of a recording's audio
 * on MediaPlayer, the seek bar and play icon, the page's menu and share sheet, and the helpers
 * that load the recordings' views and convert audio through CoroutineTask (stages 7 and 8).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.coroutineContext

/** Playback of one recording's audio file; position and duration are in seconds. */
class RecordingState {
    val playing = mutableStateOf(false)
    val position = mutableFloatStateOf(0f)
    val duration = mutableFloatStateOf(0f)
    val loadedFile = mutableStateOf<File?>(null)
    private var player: MediaPlayer? = null

    /** Plays the file from where it was, or pauses it. */
    fun toggle(file: File) {
        if (loadedFile.value != file) load(file)
        val player = player ?: return
        if (player.isPlaying) player.pause() else player.start()
        playing.value = player.isPlaying
    }

    private fun load(file: File) {
        stop()
        player = MediaPlayer().apply {
            setDataSource(file.path)
            prepare()
            setOnCompletionListener { playing.value = false }
        }
        loadedFile.value = file
        duration.floatValue = (player?.duration ?: 0) / 1000f
    }

    fun seekTo(fraction: Float) {
        val player = player ?: return
        player.seekTo((fraction * player.duration).toInt())
        position.floatValue = player.currentPosition / 1000f
    }

    /** Follows the position while playing. */
    suspend fun followPlayback() {
        while (coroutineContext.isActive && playing.value) {
            player?.let { position.floatValue = it.currentPosition / 1000f }
            delay(200)
        }
    }

    fun stop() {
        player?.release()
        player = null
        playing.value = false
        loadedFile.value = null
        position.floatValue = 0f
    }
}

@Composable
fun SeekBar(progress: () -> Float, modifier: Modifier, onSeek: (Float) -> Unit) {
    Slider(value = progress(), onValueChange = onSeek, modifier = modifier)
}

@Composable
fun PlayPauseIcon(playing: Boolean) {
    Icon(if (playing) PauseIcon.vector() else PlayIcon.vector(), contentDescription = if (playing) "Пауза" else "Играть")
}

/** m:ss, for example 75.4 seconds give 1:15. */
fun formatTime(seconds: Float): String = "%d:%02d".format(seconds.toInt() / 60, seconds.toInt() % 60)

/** The page's menu: share, rename and delete. */
@Composable
fun RecordingMenu(
    showMenu: MutableState<Boolean>, file: File?, context: Context, recording: JSONObject,
    showTranslateSheet: MutableState<Boolean>, titleDraft: MutableState<String>,
    showRenameDialog: MutableState<Boolean>, showDeleteDialog: MutableState<Boolean>,
) {
    TextButton(onClick = { showMenu.value = true }) { Text("⋮") }
    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
        DropdownMenuItem(text = { Text("Поделиться текстом") }, onClick = {
            showMenu.value = false
            showTranslateSheet.value = true
        })
        DropdownMenuItem(text = { Text("Переименовать") }, onClick = {
            showMenu.value = false
            titleDraft.value = recording.optString("title")
            showRenameDialog.value = true
        })
        DropdownMenuItem(text = { Text("Удалить") }, onClick = {
            showMenu.value = false
            showDeleteDialog.value = true
        })
    }
}

/** What to share: mode "both", "original" or "translation"; flag tells whether translations exist. */
@Composable
fun TranslationCard(flag: Boolean, theirLanguage: String, myLanguage: String, mode: MutableState<String>, onShare: (String, Boolean) -> Unit) {
    val withOriginal = remember { mutableStateOf(true) }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val modes = if (flag) listOf("both" to "Оригинал и перевод", "original" to theirLanguage, "translation" to myLanguage) else listOf("original" to "Текст")
        for ((key, label) in modes) {
            Row(Modifier.selectable(mode.value == key) { mode.value = key }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = mode.value == key, onClick = { mode.value = key })
                Text(label)
            }
        }
        if (flag && mode.value == "translation") {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = withOriginal.value, onCheckedChange = { withOriginal.value = it })
                Text("С оригиналом")
            }
        }
        Button(onClick = { onShare(mode.value, withOriginal.value) }) { Text("Поделиться") }
    }
}

/** Shares the recording's text through Android's share sheet. */
fun shareTranscript(context: Context, recording: JSONObject, view: JSONObject, mode: String, withOriginal: Boolean) {
    val phrases = (view.optJSONArray("phrases") ?: recording.optJSONArray("phrases"))?.toObjectList().orEmpty()
    val lines = phrases.map {
        val original = it.optString("original")
        val translation = it.optString("translation")
        when {
            mode == "original" || translation.isEmpty() -> original
            mode == "translation" && !withOriginal -> translation
            else -> "$original\n$translation"
        }
    }
    val text = listOf(recording.optString("title"), lines.joinToString("\n\n")).joinToString("\n\n")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, recording.optString("title")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The views of the recordings by id (CoroutineTask stage 7); empty when Core fails. */
@Suppress("UNCHECKED_CAST")
suspend fun loadRecordingViews(recordings: List<*>): Map<String, JSONObject> = withContext(Dispatchers.IO) {
    val ids = recordings.map { (it as JSONObject).getString("id") }
    (CoroutineTask(ids, null) as suspend (CoroutineScope) -> Any?).invoke(this) as Map<String, JSONObject>
}

/** Writes the audio file as 16 kHz mono WAV (CoroutineTask stage 8). */
@Suppress("UNCHECKED_CAST")
suspend fun convertToWav(audio: File, wav: File) {
    coroutineScope { (CoroutineTask(audio, wav, null, 8) as suspend (CoroutineScope) -> Any?).invoke(this) }
}

/** The cloud engine for a second recognition: none while offline. */
fun resolveSttEngine(phone: JSONObject, online: Boolean): String? = if (online) optStringOrNull("cloudEngine", phone) else null

private fun icon(name: String, build: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = build).build()

/** Plain shapes for the recording kinds and playback. */
object BubbleLeftRightIcon {
    private val icon = icon("BubbleLeftRight") { moveTo(2f, 4f); lineTo(22f, 4f); lineTo(22f, 16f); lineTo(8f, 16f); lineTo(3f, 21f); lineTo(3f, 16f); lineTo(2f, 16f); close() }

    fun vector() = icon
}

object RecordCircleIcon {
    private val icon = icon("RecordCircle") { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 11.99f, 4f); close() }

    fun vector() = icon
}

object MicIcon {
    private val icon = icon("Mic") { moveTo(9f, 2f); lineTo(15f, 2f); lineTo(15f, 14f); lineTo(9f, 14f); close(); moveTo(11f, 16f); lineTo(13f, 16f); lineTo(13f, 22f); lineTo(11f, 22f); close() }

    fun vector() = icon
}

private object PlayIcon {
    private val icon = icon("Play") { moveTo(7f, 4f); lineTo(20f, 12f); lineTo(7f, 20f); close() }

    fun vector() = icon
}

private object PauseIcon {
    private val icon = icon("Pause") { moveTo(6f, 4f); lineTo(10f, 4f); lineTo(10f, 20f); lineTo(6f, 20f); close(); moveTo(14f, 4f); lineTo(18f, 4f); lineTo(18f, 20f); lineTo(14f, 20f); close() }

    fun vector() = icon
}
