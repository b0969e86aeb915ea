/*
 * Runs post-processing for recordings through Core requests and stores the outcome.
 * processRecording either sends dictation text to "text.run" or sends the recording to
 * "processing.run". It then turns the output into a record via "recording.result" and writes Done
 * or Failed into the session's resultsById. runProcessing does the same work on the store: it
 * appends the record to a copy of the stored recording, saves it and reports through MutableState
 * holders. runTask hands a task to its host on the task's own dispatcher.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.kvp.dictum.core.Core
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// ── Processing runner ────────────────────────────────────────────────────────

suspend fun processRecording(session: TranslationSession, recordingId: String, phone: JSONObject, scenario: JSONObject, rawText: String, processingId: String?, mode: String, processingName: String) {
    // Starts from the raw transcription, so dictation keeps rawText when text.run returns an empty
    // string, for example a result with "text" equal to "" leaves text unchanged.
    var text = rawText
    try {
        if (mode == "dictation") {
            val result = Core.request("text.run", toObject(
                Pair("settings", session.store.settingsJson),
                Pair("phone", phone.toString()),
                Pair("id", scenario.getString("id")),
                Pair("text", text),
                Pair("language", session.theirLanguageValue),
                Pair("keys", session.store.apiKeys()),
                Pair("engine", session.detectedLanguage),
            ))
            val resultText = result.optString("text")
            if (!resultText.isEmpty()) text = resultText
            showToast(session.context, text)
            copyText(session.context, text)
        } else {
            // The live session recording is used only while it is still the active one
            val recording = session.currentSession?.takeIf { it.optString("id") == recordingId && session.status != ProcessingStatus.Idle }
                ?: session.store.findRecording(recordingId) ?: return
            // Reached only when a recording was found; otherwise the function returned above
            // without writing any Done or Failed entry for this id.
            val result = Core.request("processing.run", toObject(
                Pair("settings", session.store.settingsJson),
                Pair("phone", phone.toString()),
                Pair("processingID", processingId),
                Pair("recording", recording),
                Pair("keys", session.store.apiKeys()),
            ))
            text = result.getString("text")
        }
        // An empty or null processingId becomes a null processingID, so dictation results carry no
        // processing id.
        val record = Core.request("recording.result", toObject(
            Pair("processingID", processingId?.takeIf { !it.isEmpty() }),
            Pair("name", processingName),
            Pair("text", text),
            Pair("partID", null),
        ))
        // Only dictation passes the final text along; processing mode passes null.
        session.appendResult(recordingId, record, if (mode == "dictation") text else null)
        session.resultsById[recordingId] = Done(processingName, mode == "dictation")
    } catch (error: ServiceException) {
        // Only ServiceException is turned into a Failed entry naming processingName; other
        // exceptions propagate to the caller.
        session.resultsById[recordingId] = Failed("«${processingName}» не получилось: ${error.message}")
    }
}

internal suspend fun JsonSource.runProcessing(
    recordingId: String,
    target: JSONObject,
    textJson: JSONObject,
    mode: String,
    currentRecording: MutableState<String?>,
    error: MutableState<String?>,
    processingRealId: MutableState<String?>,
) {
    try {
        val processingId = target.getString("id")
        // Falls back to textJson when the store has no recording with this id.
        val recording = findRecording(recordingId) ?: textJson
        val result = Core.request("processing.run", toObject(
            Pair("settings", settingsJson),
            Pair("phone", phone.toString()),
            Pair("processingID", processingId),
            Pair("recording", recording),
            Pair("keys", apiKeys()),
        ))
        val record = Core.request("recording.result", toObject(
            Pair("processingID", processingId.takeIf { !it.isEmpty() }),
            Pair("name", target.getString("name")),
            Pair("text", result.getString("text")),
            Pair("partID", null),
        ))
        // Rereads the recording after the suspending requests and copies it through a string round
        // trip, so the puts below change only the copy; a missing results array is created first
        // so the record is always appended.
        val next = JSONObject((findRecording(recordingId) ?: textJson).toString()).run {
            put("results", optJSONArray("results") ?: JSONArray())
            getJSONArray("results").put(record)
            if (mode == "dictation") put("text", result.getString("text"))
            this
        }
        saveRecording(next, false)
        processingRealId.value = record.getString("id")
    } catch (e: ServiceException) {
        error.value = "«${target.getString("name")}» не получилось: ${e.message}"
    }
    // Runs after both success and ServiceException, clearing the current-recording marker.
    currentRecording.value = null
}

// ── Task runner ──────────────────────────────────────────────────────────────

internal suspend fun CoroutineScope.runTask(
    task: TaskSpec,
    host: TaskHost,
    callerContext: CoroutineContext,
    context: Context,
    listener: TaskListener,
    input: TaskInput,
    output: TaskOutput,
) {
    // Captured before withContext, whose block has its own receiver, so host.execute gets the
    // caller's scope rather than the dispatcher-switched one.
    val scope = this
    // Shared with the block below, which may replace it while running on the task's dispatcher
    var state = task.state
    // Suspends until host.execute returns on task.dispatcher.
    withContext(task.dispatcher) {
        state = host.execute(task, state, callerContext, context, listener, input, output, scope)
    }
}
