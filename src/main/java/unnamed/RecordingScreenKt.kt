/*
 * Builds the screens for saved recordings: a filterable, searchable history list, a detail screen
 * with playback, rename, delete and share-translation actions, and two background jobs that re-run
 * speech recognition or translation on a stored recording. Recordings are JSONObjects read from
 * and written back to the JsonSource store, and derived views come from Core calls keyed by method
 * name. HistoryScreen shows either the list or, when the store's selectedRecordingId is set, the
 * detail screen, and clearing that id returns to the list. The background jobs always re-read the
 * recording from the store just before saving, so they merge into the latest copy rather than the
 * one they started with.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.kvp.dictum.core.Core
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

const val defaultIndex = 0
val defaultColor = Color(4294939904L)

@Composable
fun KindIcon(kind: String) {
    Box(
        modifier = Modifier.size(40.dp).clip(CircleShape).background(color = color(LocalAppTheme.current.colors.iconBackground)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = if (kind == "conversation") {
                BubbleLeftRightIcon.vector()
            } else if (kind == "memo") {
                RecordCircleIcon.vector()
            } else {
                MicIcon.vector()
            },
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color(LocalAppTheme.current.colors.iconTint),
        )
    }
}

@Composable
fun RecordingPlayer(state: RecordingState, file: File) {
    val playing = state.playing.value
    // Keyed on the playing flag, so every play/pause change cancels the previous followPlayback
    // coroutine and starts a new one.
    LaunchedEffect(key1 = playing) {
        state.followPlayback()
    }
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        FilledIconButton(
            onClick = { state.toggle(file) },
            modifier = Modifier.size(DpSize(56.dp, 56.dp)),
            colors = IconButtonDefaults.filledIconButtonColors(),
        ) {
            PlayPauseIcon(state.playing.value)
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            // Progress is position divided by duration, guarded so a zero duration gives 0 instead
            // of NaN; for example, 30 of 120 seconds draws 0.25.
            SeekBar(
                progress = {
                    if (state.duration.floatValue > 0f) state.position.floatValue / state.duration.floatValue else 0f
                },
                modifier = Modifier.fillMaxWidth(),
                onSeek = { fraction -> state.seekTo(fraction) },
            )
            // Without a loaded file a hint is shown instead of the playback position
            val label = if (state.loadedFile.value == null) {
                "Или нажми на фразу — звук с этого места"
            } else {
                formatTime(state.position.floatValue)
            }
            Text(
                text = label,
                color = color(LocalAppTheme.current.colors.secondaryText),
                style = LocalAppTheme.current.typography.bodySmall,
            )
        }
    }
}

@Composable
fun RecordingDetailScreen(
    store: JsonSource,
    recordingId: String,
    session: TranslationSession,
    network: NetworkMonitor,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The recording is looked up again on every recomposition, so the placeholder below appears as
    // soon as the store no longer holds this id.
    val recording = store.findRecording(recordingId)
    if (recording == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "Запись удалена")
        }
        return
    }
    // Keyed on the recording's JSON text, so any edit to the recording (rename, new phrases)
    // recomputes the view; a failing Core call yields an empty JSONObject instead of crashing the
    // screen.
    val view = remember(recording.toString()) {
        runCatching { Core.request("recording.view", toObject("recording" to recording)) }
            .getOrElse { JSONObject() } as JSONObject
    }
    val kind = recording.optString("kind")
    val storage = store.storage
    // Prefers the current audio.m4a location, falls back to the legacy path, and ends as null when
    // neither file exists, which the menu and content use to tell whether audio is available.
    val file = File(storage.getDirectory(recordingId), "audio.m4a").let { if (it.exists()) it else storage.getWavFile(recordingId) }.let { if (it.exists()) it else null }
    // One playback state per recording id, so switching recordings starts with a fresh player.
    val state = remember(recordingId) { RecordingState() }
    // Stops playback when the screen leaves composition or the recording id changes, so audio
    // never keeps playing for a recording that is no longer shown.
    DisposableEffect(recordingId) {
        onDispose { state.stop() }
    }
    val statusText = remember { mutableStateOf<String?>(null) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val activePhrase = remember { mutableStateOf<JSONObject?>(null) }
    val showMenu = remember { mutableStateOf(false) }
    val showRenameDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Seeded from the title only when first remembered; later renames do not reset it.
    val titleDraft = remember { mutableStateOf(recording.optString("title")) }
    val showTranslateSheet = remember { mutableStateOf(false) }
    val title = recording.optString("title")
    ListSectionFrame(
        title,
        onBack,
        {
            RecordingMenu(showMenu, file, context, recording, showTranslateSheet, titleDraft, showRenameDialog, showDeleteDialog)
        },
    ) {
        RecordingContent(recording, kind, store, file, state, view, scope, recordingId, network, session, statusText, errorText, activePhrase)
    }

    if (showTranslateSheet.value) {
        // True when the recording itself is a conversation or any of its parts is one, which tells
        // the share sheet whether translations exist to offer.
        val partsContainConversation = if (kind != "conversation") {
            val parts = recording.optJSONArray("parts")
            if (parts != null) {
                toList(parts).any { (it as JSONObject).optString("kind") == "conversation" }
            } else {
                false
            }
        } else {
            true
        }
        val theirLanguage = store.languageName(recording.optString("theirLanguage"))
        val myLanguage = store.languageName(recording.optString("myLanguage"))
        TranslationSection(
            partsContainConversation,
            theirLanguage,
            myLanguage,
            { showTranslateSheet.value = false },
            { mode, withOriginal ->
                showTranslateSheet.value = false
                shareTranscript(context, recording, view, mode, withOriginal)
            },
        )
    }
    if (showRenameDialog.value) {
        AlertDialog(
            onDismissRequest = { showRenameDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    store.renameRecording(recordingId, titleDraft.value)
                    showRenameDialog.value = false
                }) {
                    Text("Сохранить")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRenameDialog.value = false }) {
                    Text("Отмена")
                }
            },
            title = { Text("Переименовать") },
            text = {
                OutlinedTextField(value = titleDraft.value, onValueChange = { titleDraft.value = it })
            },
        )
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    state.stop()
                    store.removeRecord(recordingId, false)
                    showDeleteDialog.value = false
                    onBack()
                }) {
                    Text("Удалить")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) {
                    Text("Отмена")
                }
            },
            title = { Text("Удалить запись?") },
        )
    }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun HistoryScreen(store: JsonSource, session: TranslationSession, network: NetworkMonitor) {
    // A non-null selection replaces the whole list with the detail screen; both back paths clear
    // the selection to return here.
    val selectedId = store.selectedRecordingId.value
    if (selectedId != null) {
        BackHandler { store.selectedRecordingId.value = null }
        RecordingDetailScreen(store, selectedId, session, network) { store.selectedRecordingId.value = null }
        return
    }
    val kindFilter = remember { mutableStateOf<String?>(null) }
    val query = remember { mutableStateOf("") }
    // The snapshot copy is the key for produceState, so views are rebuilt only when the recording
    // list changes. Until loading finishes the cache is empty, and only title matches succeed.
    val recordingsSnapshot = store.recordings.toList()
    // Views of the recordings keyed by id, used for full-text search
    val resultsCache = produceState(emptyMap<String, JSONObject>(), recordingsSnapshot) {
        value = loadRecordingViews(recordingsSnapshot)
    }
    // A recording is kept when it passes both filters. The kind filter matches any of its kinds
    // from kindsOf. A non-empty query must match, ignoring case, the title, else the cached view's
    // plainText, else the text of any cached result. An empty query keeps everything that passed
    // the kind filter.
    val list = ArrayList<JSONObject>()
    for (element in store.recordings) {
        val item = element as JSONObject
        val kind = kindFilter.value
        if (kind != null && !kindsOf(item).contains(kind)) {
            continue
        }
        if (query.value.isNotEmpty()) {
            val title = item.optString("title")
            if (!title.contains(query.value, ignoreCase = true)) {
                val view = resultsCache.value[item.getString("id")]
                val plainText = view?.optString("plainText")
                if (view == null || plainText == null || !plainText.contains(query.value, ignoreCase = true)) {
                    // With no cached view or no results array the recording is dropped here, since
                    // title and plain text have already failed to match.
                    val results = resultsCache.value[item.getString("id")]?.optJSONArray("results") ?: continue
                    if (toList(results).none { (it as JSONObject).optString("text").contains(query.value, ignoreCase = true) }) {
                        continue
                    }
                }
            }
        }
        list.add(item)
    }

    ListSectionFrame("Записи", null, { ImportButton(store) }) {
        RecordingList(list, resultsCache, store, query, kindFilter)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TranslationSection(
    flag: Boolean,
    theirLanguage: String,
    myLanguage: String,
    onDismiss: () -> Unit,
    onShare: (String, Boolean) -> Unit,
) {
    // The share mode starts as "both" each time the sheet is opened, because the sheet leaves
    // composition when dismissed.
    val mode = remember { mutableStateOf("both") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        TranslationCard(flag, theirLanguage, myLanguage, mode, onShare)
    }
}

// Timestamps are seconds since 2001-01-01 UTC
fun formatDate(timestamp: Double): String {
    val format = SimpleDateFormat(
        "d MMMM, HH:mm",
        Locale.forLanguageTag("ru"),
    )
    // The offset shifts the epoch to Unix seconds before converting to milliseconds; timestamp 0
    // becomes 978307200 seconds, midnight of 2001-01-01 UTC, which is then formatted in the
    // device's default time zone.
    val date = Date(((timestamp + 9.783072E8) * 1000.0).toLong())
    return format.format(date)
}

/**
 * Returns the distinct part kinds in order of first appearance; for example, parts memo,
 * conversation, memo give [memo, conversation]. A recording with no parts array or an empty one
 * falls back to its own kind. A missing kind reads as an empty string.
 */
fun kindsOf(recording: JSONObject): List<String> {
    val jsonArray = recording.optJSONArray("parts")
    if (jsonArray != null) {
        val parts = toList(jsonArray)
        val arrayList = ArrayList<String>(parts.size)
        for (part in parts) {
            arrayList.add((part as JSONObject).optString("kind"))
        }
        val list = arrayList.distinct().takeIf { it.isNotEmpty() }
        if (list != null) {
            return list
        }
    }
    return listOf(recording.optString("kind"))
}

/**
 * Returns null on success or when the recording no longer exists, otherwise a user-facing error
 * message; the status callback reports progress while translating.
 */
suspend fun recognizeAgain(store: JsonSource, recordingId: String, translationOption: Boolean, status: (String) -> Unit): String? {
    val recording = store.findRecording(recordingId) ?: return null

    val storage = store.storage
    val audio = File(storage.getDirectory(recordingId), "audio.m4a").takeIf { it.exists() }
        ?: storage.getWavFile(recordingId).takeIf { it.exists() }
    if (audio == null) {
        return "Нет звука"
    }
    return try {
        // The temporary WAV is deleted in the finally block, so it is removed even when conversion
        // or the Core request throws.
        val wav = File(storage.getDirectory(recordingId), "second-pass.wav")
        val jsonObject = try {
            withContext(Dispatchers.IO) { convertToWav(audio, wav) }
            // Uses the engine chosen from settings and current connectivity, and otherwise the
            // configured cloud engine.
            var engine = resolveSttEngine(store.phone, translationOption)
            if (engine == null) {
                engine = store.phone.optString("cloudEngine")
            }
            AppLog.log("INFO", "Recognize again: $engine")
            val params = toObject(
                "recording" to recording,
                "path" to wav.path,
                "engine" to engine,
                "keys" to store.apiKeys(),
            )
            Core.request("stt.secondPass", params) as JSONObject
        } finally {
            wav.delete()
        }
        val phrases = toList(jsonObject.getJSONArray("phrases"))
        if (recording.optString("kind") == "conversation") {
            status("Перевожу…")
            val translator = TranslationClient(
                store.phone,
                store.apiKeys(),
                Objects.requireNonNull(recording.optString("theirLanguage")),
                Objects.requireNonNull(recording.optString("myLanguage")),
            )
            // Only phrases spoken by "them" are translated, and their context is drawn from that
            // same filtered list, not from all phrases.
            val theirPhrases = ArrayList<Any?>()
            for (element in phrases) {
                if ((element as JSONObject).optString("speaker") == "them") {
                    theirPhrases.add(element)
                }
            }
            for ((index, element) in theirPhrases.withIndex()) {
                val phrase = element as JSONObject
                val original = phrase.getString("original")
                // Up to four preceding phrases serve as translation context
                val context = theirPhrases.subList(Math.max(0, index - 4), index).map {
                    (it as JSONObject).getString("original")
                }
                val result = translator.translateOrFallback(original, context, translationOption)
                // The phrase objects are shared with the phrases list, so these puts show up in
                // the array that is saved below.
                phrase.put("translation", result.text).put("kind", result.kind.key)
            }
        }
        // Re-reads the stored recording and copies it through its JSON text, so only the phrases
        // array is replaced and any concurrent edits such as a rename are kept.
        store.findRecording(recordingId)?.let {
            val updated = JSONObject(it.toString())
            updated.put("phrases", JSONArray(phrases))
            store.saveRecording(updated, false)
        }

        null
    } catch (e: ServiceException) {
        AppLog.log("WARN", "Recognize again failed: " + e.message)
        "Не получилось: " + e.message
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        "Не получилось прочитать звук записи"
    }
}

suspend fun retranslateRecording(store: JsonSource, recordingId: String): String? {
    val recording = store.findRecording(recordingId) ?: return null
    val items = try {
        // Core returns one item per phrase to retranslate, each carrying source and target
        // languages, context lines and the text; a Core failure here aborts before any change.
        toList(Core.requestArray("recording.retranslate", toObject("recording" to recording)) as JSONArray)
    } catch (e: ServiceException) {
        return "Не получилось: " + e.message
    }
    for (element in items) {
        val item = element as JSONObject
        val translator = TranslationClient(
            store.phone,
            store.apiKeys(),
            Objects.requireNonNull(item.getString("from")),
            Objects.requireNonNull(item.getString("to")),
        )
        val jsonArray = item.getJSONArray("context")
        val context = (0 until jsonArray.length()).map {
            jsonArray.getString(it)
        }
        // A phrase that fails to translate is skipped
        val translated = try {
            translator.translateText(item.getString("text"), context)
        } catch (e: ServiceException) {
            continue
        }
        // Every phrase whose original equals the item's text gets the new translation, so
        // duplicate phrases are all updated together.
        val applyTranslation: (JSONObject) -> Unit = { updated ->
            val phrases = updated.optJSONArray("phrases")
            if (phrases != null) {
                for (index in 0 until phrases.length()) {
                    val phrase = phrases.getJSONObject(index)
                    if (phrase.optString("original") == item.optString("text")) {
                        phrase.put("translation", translated).put("kind", TranslationSource.AI.key)
                    }
                }
            }
        }
        // Each successful item reloads and saves the recording separately, so translations done
        // before a later failure are already kept.
        store.findRecording(recordingId)?.let {
            val updated = JSONObject(it.toString())
            applyTranslation(updated)
            store.saveRecording(updated, false)
        }
    }
    val current = store.findRecording(recordingId)
    val phrases = current?.optJSONArray("phrases")
    // After all items, any phrase still marked with an "offline" or "failed" kind means the run
    // was only partly successful; a recording that has vanished counts as no failure and returns
    // null.
    val anyFailed = if (current != null && phrases != null) {
        toList(phrases).any { listOf("offline", "failed").contains((it as JSONObject).optString("kind")) }
    } else {
        null
    }
    return if (anyFailed == true) "Часть фраз перевести не удалось" else null
}
