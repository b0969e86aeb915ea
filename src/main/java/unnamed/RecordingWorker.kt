/*
 * Runs a recording part through a processor via Core and appends the returned result to the stored
 * recording, next to three coroutine helpers: a repeating pulse, a lock-guarded runner and a flow
 * of animator duration scale values. runProcessing makes two Core calls in a fixed order, feeding
 * the text from processing.run into recording.result, then patches storage. ServiceException failures
 * reach the UI through the shared onError state.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import com.kvp.dictum.core.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class RecordingWorker(
    private val storage: JsonSource,
    private val processor: JSONObject,
    private val recordingId: String,
    private val recording: JSONObject,
    private val partId: String,
    private val onError: MutableState<String?>,
    private val onProgress: MutableState<Float?>,
) {
    /**
     * Only ServiceException is caught; other exceptions, such as a JSONException from getString or a
     * failed cast, propagate and skip the onProgress reset.
     */
    suspend fun runProcessing() {
        try {
            val settings = storage.settingsJson
            val result = Core.request("processing.run", toObject(
                "settings" to settings,
                "phone" to storage.phone.toString(),
                "processingID" to processor.getString("id"),
                "recording" to (storage.findRecording(recordingId) ?: recording),
                "partID" to partId,
                "keys" to storage.apiKeys()
            )) as JSONObject

            val processingId = processor.getString("id")
            val recordingName: String = processor.getString("name")
            val transcript: String = result.getString("text")

            val recordingResult = Core.request(
                "recording.result",
                toObject(
                    "processingID" to (if (processingId.isNullOrEmpty()) null else processingId),
                    "name" to recordingName,
                    "text" to transcript,
                    "partID" to partId
                )
            )

            // Append the new result to a copy of the stored recording and save it.
            val update = storage.findRecording(recordingId) ?: recording
            // Storage is read again after both calls so the patch lands on the latest saved copy;
            // the toString round trip builds a separate object for the put.
            JSONObject(update.toString()).also { patch ->
                patch.put("results", (patch.optJSONArray("results") ?: JSONArray()).put(recordingResult))
                storage.saveRecording(patch, false)
            }
        } catch (e: ServiceException) {
            onError.value = "«${processor.getString("name")}» не получилось: ${e.message}"
        }
        // Reached after success or a caught ServiceException, so progress is cleared in both cases.
        onProgress.value = null
    }
}

suspend fun <A, B> CoroutineScope.animate(
    animatable: Animatable<Float, AnimationVector1D>,
    items: List<*>,
    first: A,
    second: B,
): Nothing {
    val spec = SpringSpec(
        dampingRatio = 0.6f,
        stiffness = 200f,
        visibilityThreshold = 0.1f
    )

    // Start a new pulse every 650 ms, never overlapping the previous one.
    while (true) {
        val pulse = launch {
            playPulse(animatable, spec, items, first, second)
        }
        // Delay then join makes each cycle last as long as the longer of 650 ms and the pulse: a
        // 400 ms pulse repeats every 650 ms, a 900 ms pulse every 900 ms.
        delay(650)
        pulse.join()
    }
}

suspend fun <R> mutateLocked(
    mutatorMutex: MutatorMutex,
    priority: MutatePriority,
    block: suspend () -> R,
): R = mutatorMutex.mutate(priority, block)

suspend fun FlowCollector<Float>.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context,
) {
    // Registered before reading the channel; finally unregisters it on normal end, cancellation or
    // error.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Every change notification re-reads the current animator duration scale.
        for (change in changes) {
            // Nothing is emitted before the first element arrives, and 1.0 is used when the
            // setting is absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
