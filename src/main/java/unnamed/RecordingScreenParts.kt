/*
 * The parts that the recordings screens (RecordingScreenKt) name: the page frame, the list
 * (HistoryContent) and its cards, a recording's page body (ResultsPresenter's rows), playback of a
 * recording's audio on MediaPlayer, the seek bar and play icon, the page's menu and share sheet,
 * the re-recognise and re-translate actions, the import of an audio file, and the helpers that
 * load the recordings' views and convert audio through CoroutineTask (stages 7 and 8).
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kvp.dictum.core.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.coroutineContext

/**
 * ComposeWidgets.ListSection, the app's page frame, as the Kotlin screens call it: the top bar with
 * the title, a back arrow when onBack is given and the actions, over the content, which is given
 * the scaffold's padding. Composable lambdas are ComposableLambdas, which is what ListSection takes.
 */
@Composable
fun ListSectionFrame(title: String, onBack: (() -> Unit)? = null, actions: @Composable RowScope.() -> Unit = {}, content: @Composable () -> Unit) {
    val body: @Composable (PaddingValues) -> Unit = { padding -> Box(Modifier.padding(padding)) { content() } }
    ComposeWidgets.ListSection(
        title, onBack, actions as ComposableLambda, null, body as ComposableLambda, currentComposer, 0, 8,
    )
}

/** The list's body, HistoryContent type 0: search, kind chips, the empty states and the cards. */
@Composable
fun RecordingList(
    records: ArrayList<JSONObject>, views: State<Map<String, JSONObject>>, store: JsonSource, query: MutableState<String>,
    kindFilter: MutableState<String?>,
) {
    val body = HistoryContent(0)
    body.records = records
    body.selectedFilter = views
    body.translator = store
    body.searchQuery = query
    body.filterState = kindFilter
    body.invoke(PaddingValues(), currentComposer, 0)
}

/** HistoryContent's lazy list content (type 0's ListContent(12)): one card per recording. */
class ListContent(val kind: Int) : (LazyListScope) -> Unit {
    @JvmField var items: ArrayList<JSONObject> = ArrayList()
    @JvmField var store: JsonSource? = null
    @JvmField var state: State<Map<String, JSONObject>>? = null

    override fun invoke(scope: LazyListScope) = scope.items(items) { RecordingCard(it, store!!, state!!) }
}

/** The audio that a recording keeps, if any: the compressed audio.m4a, else audio.wav. */
fun audioFileOf(store: JsonSource, id: String): File? =
    File(store.storage.getDirectory(id), "audio.m4a").let { if (it.exists()) it else store.storage.getWavFile(id) }.takeIf { it.exists() }

/** A card of the list: kind, title and the first line of its text, then HistoryContent's details (type 1). A tap opens the page. */
@Composable
fun RecordingCard(recording: JSONObject, store: JsonSource, views: State<Map<String, JSONObject>>) {
    val id = recording.getString("id")
    val state = remember(id) { RecordingState() }
    DisposableEffect(id) { onDispose { state.stop() } }
    val theme = LocalAppTheme.current
    Card(onClick = { store.selectedRecordingId.value = id }, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            KindIcon(recording.optString("kind"))
            Text(recording.optString("title"), Modifier.padding(start = 12.dp), style = theme.typography.titleMedium)
        }
        views.value[id]?.optString("plainText")?.lineSequence()?.firstOrNull { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(horizontal = 32.dp), color(theme.colors.secondaryText), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val details = HistoryContent(1)
        details.records = recording
        details.selectedFilter = audioFileOf(store, id)
        details.searchQuery = state
        details.filterState = recording.optString("kind")
        details.translator = store
        details.invoke(this, currentComposer, 0)
    }
}

/** The kind chips' semantics (HistoryContent's ChipSemantics): each is one choice of a group. */
class ChipSemantics(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.RadioButton
    }
}

/** The search field in the list's search surface. */
@Composable
fun SearchField(query: MutableState<String>) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(ComposeWidgets.getSearchIcon(), null)
        BasicTextField(
            query.value, { query.value = it }, Modifier.padding(start = 12.dp).fillMaxWidth(), singleLine = true,
            textStyle = LocalAppTheme.current.typography.bodyLarge.copy(color = LocalContentColor.current),
            cursorBrush = SolidColor(LocalContentColor.current),
            decorationBox = { field ->
                Box {
                    if (query.value.isEmpty()) Text("Поиск", color = LocalContentColor.current.copy(alpha = 0.7f))
                    field()
                }
            },
        )
    }
}

/** The card's play button (HistoryContent's AudioWidgets.playButton). */
object AudioWidgets {
    @Composable
    @JvmStatic
    fun playButton(modifier: Modifier = Modifier, playing: Boolean = false, onClick: () -> Unit) =
        FilledTonalIconButton(onClick, modifier.padding(start = 24.dp, bottom = 8.dp)) { PlayPauseIcon(playing) }
}

/** A recording's page body: the player, ResultsPresenter's rows and the phrases; a tap on a phrase plays from there. */
@Composable
fun RecordingContent(
    recording: JSONObject, kind: String, store: JsonSource, file: File?, state: RecordingState, view: JSONObject,
    scope: CoroutineScope, recordingId: String, network: NetworkMonitor, session: TranslationSession,
    statusText: MutableState<String?>, errorText: MutableState<String?>, activePhrase: MutableState<JSONObject?>,
) {
    val selectedResult = remember(recordingId) { mutableStateOf<String?>(null) }
    val rows = ResultsPresenter()
    rows.audioFile = file
    rows.recognizer = network
    rows.results = view
    rows.selectedState = selectedResult
    rows.session = session
    rows.versionState = statusText
    rows.translationState = errorText
    rows.query = kind
    rows.language = recordingId
    rows.translator = store
    rows.strings = scope
    rows.metadata = recording
    val phrases = view.optJSONArray("phrases")?.toObjectList().orEmpty()
    val colors = LocalAppTheme.current.colors
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (file != null) item { RecordingPlayer(state, file) }
        rows.invoke(this)
        if (phrases.isEmpty()) item { Text(recording.optString("text")) }
        items(phrases) { phrase ->
            val active = activePhrase.value?.optString("id") == phrase.optString("id")
            Column(Modifier.fillMaxWidth().clickable {
                activePhrase.value = phrase
                if (file != null) {
                    if (!state.playing.value) state.toggle(file)
                    if (state.duration.floatValue > 0f) state.seekTo(phrase.optDouble("at", 0.0).toFloat() / state.duration.floatValue)
                }
            }.padding(vertical = 4.dp)) {
                Text(phrase.optString("original"), color = if (active) color(colors.accent) else Color.Unspecified)
                phrase.optString("translation").takeIf { it.isNotEmpty() }?.let { Text(it, color = color(colors.secondaryText)) }
            }
        }
    }
}

/** ResultsPresenter's header row: when, how long and in which languages. */
@Composable
fun ResultsHeaderRow(recording: JSONObject, store: JsonSource) {
    val languages = listOf("theirLanguage", "myLanguage").map { recording.optString(it) }.filter { it.isNotEmpty() }
        .joinToString(" → ") { store.languageName(it) }
    val line = listOf(formatDate(recording.optDouble("created")), formatTime(recording.optDouble("duration", 0.0).toFloat()), languages)
        .filter { it.isNotEmpty() }.joinToString(" · ")
    Text(line, color = color(LocalAppTheme.current.colors.secondaryText))
}

/** ResultsPresenter's card of the chosen result: its name and text. */
@Composable
fun ResultCardRow(result: JSONObject) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(result.optString("name"), style = LocalAppTheme.current.typography.titleMedium)
            Text(result.optString("text"))
        }
    }
}

/** ResultsPresenter's text rows: a status, or an error in the error colour. */
@Composable
fun ResultTextRow(text: String, error: Boolean) {
    val theme = LocalAppTheme.current
    Text(text, color = if (error) theme.colors.scheme.error else color(theme.colors.secondaryText))
}

/** ResultsPresenter's rows that are list items: a choice and an action, each a one-row segmented list. */
object ListItems {
    @JvmStatic
    fun selector(scope: LazyListScope, label: String, selected: Any?, options: List<Pair<Any?, String>>, onSelect: (Any?) -> Unit) =
        scope.item { ComposeWidgetContent.listRow(ListItemDefaults.segmentedShapes(0, 1), label, selected, options, onSelect) }

    /** defaults is the original $default mask (the icon's "active" left at false). */
    @JvmStatic
    fun action(scope: LazyListScope, text: String, icon: ImageVector, enabled: Boolean, onClick: () -> Unit, defaults: Int) =
        scope.item { ComposeWidgetContent.iconRow(ListItemDefaults.segmentedShapes(0, 1), text, icon, false, enabled, onClick) }
}

/**
 * "Перевести офлайн-фразы через ИИ": translates the offline or failed phrases again
 * (retranslateRecording); versionState shows the status meanwhile, translationState the error.
 */
class TranslateAction(val kind: Int) : () -> Unit {
    @JvmField var strings: CoroutineScope? = null
    @JvmField var versionState: MutableState<String?>? = null
    @JvmField var translationState: MutableState<String?>? = null
    @JvmField var translator: JsonSource? = null
    @JvmField var language: String? = null

    override fun invoke() {
        versionState!!.value = "Перевожу…"
        translationState!!.value = null
        strings!!.launch {
            val error = withContext(Dispatchers.IO) { retranslateRecording(translator!!, language!!) }
            versionState!!.value = null
            translationState!!.value = error
        }
    }
}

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
    Icon(if (playing) PauseIcon else PlayIcon, contentDescription = if (playing) "Пауза" else "Играть")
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

/** The views of the recordings by id (CoroutineTask stage 7, which hands Core the recordings); empty when Core fails. */
@Suppress("UNCHECKED_CAST")
suspend fun loadRecordingViews(recordings: List<*>): Map<String, JSONObject> =
    withContext(Dispatchers.IO, CoroutineTask(recordings, null) as suspend CoroutineScope.() -> Map<String, JSONObject>)

/** Writes the audio file as WAV (CoroutineTask stage 8): a .wav file is copied, other audio decoded to 16 kHz mono. */
@Suppress("UNCHECKED_CAST")
suspend fun convertToWav(audio: File, wav: File) =
    withContext(Dispatchers.IO, CoroutineTask(audio, wav, null, 8) as suspend CoroutineScope.() -> Unit)

/** The cloud engine for a second recognition: none while offline. */
fun resolveSttEngine(phone: JSONObject, online: Boolean): String? = if (online) optStringOrNull("cloudEngine", phone) else null

/** The История bar's "Импорт": the system file picker for audio; the picked file becomes a recording. */
@Composable
fun ImportButton(store: JsonSource) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    val registry = ActivityResultLocals.REGISTRY_OWNER.current?.activityResultRegistry
    val launcher = remember(registry) {
        registry?.register("import", ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                scope.launch {
                    try {
                        importAudio(store, context, uri)
                    } catch (e: Exception) {
                        error.value = "Не получилось импортировать: " + e.message
                    }
                }
            }
        }
    }
    DisposableEffect(launcher) { onDispose { launcher?.unregister() } }
    TextButton(onClick = { launcher?.launch("audio/*") }) { Text("Импорт") }
    error.value?.let {
        AlertDialog(onDismissRequest = { error.value = null }, confirmButton = { TextButton({ error.value = null }) { Text("OK") } }, text = { Text(it) })
    }
}

/**
 * Makes a memo recording of the picked audio: the file is copied (with its extension, by which
 * stage 8 tells WAV from other audio), the recording is made through Core, the audio is written
 * as its audio.wav, and the recording is saved with the WAV's duration.
 */
suspend fun importAudio(store: JsonSource, context: Context, uri: Uri) {
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "audio"
    val copy = File(context.cacheDir, "import." + name.substringAfterLast('.', "").lowercase())
    withContext(Dispatchers.IO) {
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
    }
    val phone = store.phone
    val recording = Core.request("recording.new", toObject(
        "kind" to "memo", "title" to name.substringBeforeLast('.'), "hasAudio" to true,
        "theirLanguage" to phone.optString("dictationLanguage"), "myLanguage" to phone.optString("myLanguage"),
    ))
    val wav = store.storage.getWavFile(recording.getString("id"))
    wav.parentFile?.mkdirs()
    try {
        convertToWav(copy, wav)
    } finally {
        copy.delete()
    }
    recording.put("duration", wavSeconds(wav))
    withContext(Dispatchers.Main) { store.saveRecording(recording, false) }
}

/** A WAV file's length in seconds, from its header's byte rate. */
fun wavSeconds(wav: File): Double = RandomAccessFile(wav, "r").use {
    it.seek(28)
    val byteRate = Integer.reverseBytes(it.readInt()).coerceAtLeast(1)
    (it.length() - 44).coerceAtLeast(0) / byteRate.toDouble()
}

private fun icon(name: String, path: String) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

/** Plain shapes for the recording kinds, playback, the empty list and the page's actions. */
object BubbleLeftRightIcon {
    private val icon = icon("BubbleLeftRight", "M2,4H22V16H8L3,21V16H2Z")

    fun vector() = icon
}

object RecordCircleIcon {
    private val icon = icon("RecordCircle", "M12,4A8,8 0 1,1 11.99,4Z")

    fun vector() = icon
}

object MicIcon {
    private val icon = icon("Mic", "M9,2H15V14H9Z M11,16H13V22H11Z")

    fun vector() = icon
}

object HistoryIcon {
    private val icon = icon("History", "M12,3A9,9 0 1,1 11.99,3Z M11,7V13H17V11H13V7Z")

    @JvmStatic
    fun get() = icon
}

object TranslateIcons {
    private val icon = icon("Translate", "M3,4H13V6H9V14H7V6H3Z M14,10H21L17.5,20Z")

    @JvmStatic
    fun get() = icon
}

object RefreshIcons {
    private val icon = icon("Refresh", "M12,4V1L17,5L12,9V6A6,6 0 1,0 18,12H20A8,8 0 1,1 12,4Z")

    @JvmStatic
    fun get() = icon
}

private val PlayIcon = icon("Play", "M7,4L20,12L7,20Z")
private val PauseIcon = icon("Pause", "M6,4H10V20H6Z M14,4H18V20H14Z")
