/*
 * A running speech recognizer. The phone's own recognizer (android.speech) listens phrase after
 * phrase and sends what it hears to its channel; a cloud recognizer is a session that Core opened
 * with "rec.start", to which it sends the phrases that the microphone hears.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.kvp.dictum.core.Core
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

interface Recognizer {
    fun stop()
}

/**
 * Created and driven on the main thread, as SpeechRecognizer requires. Each finished phrase, and
 * each pause without speech, starts listening again until stop; any other error is reported once
 * and ends listening.
 */
class PhoneRecognizer(
    context: Context,
    language: String,
    languages: List<*>,
    private val events: Channel<RecognitionEvent>,
) : Recognizer, RecognitionListener {
    private val main: Executor = context.mainExecutor
    val speech: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    @Volatile
    private var stopped = false

    private val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        // Further languages the phone may hear; it then tells which one is spoken.
        if (languages.isNotEmpty()) {
            putExtra(RecognizerIntent.EXTRA_ENABLE_LANGUAGE_DETECTION, true)
            putStringArrayListExtra(
                RecognizerIntent.EXTRA_LANGUAGE_DETECTION_ALLOWED_LANGUAGES,
                ArrayList(languages.map { it.toString() }),
            )
        }
    }

    fun listen() {
        speech.setRecognitionListener(this)
        speech.startListening(intent)
    }

    override fun stop() {
        stopped = true
        main.execute { speech.destroy() }
    }

    private fun listenAgain() {
        if (!stopped) {
            speech.startListening(intent)
        }
    }

    private fun firstText(results: Bundle?): String =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()

    override fun onBeginningOfSpeech() {
        events.trySend(SpeechDetected)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val text = firstText(partialResults)
        if (text.isNotBlank()) {
            events.trySend(PartialResult(text))
        }
    }

    override fun onResults(results: Bundle?) {
        val text = firstText(results)
        if (text.isNotBlank()) {
            events.trySend(FinalResult(text))
        }
        listenAgain()
    }

    override fun onError(error: Int) {
        if (stopped) {
            return
        }
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            listenAgain()
        } else {
            events.trySend(RecognitionError("ошибка распознавателя телефона $error"))
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}

/**
 * session is Core's reply to "rec.start". The session's listener hands it the microphone's
 * samples with their level through hear: a phrase starts with speech and ends at a pause or at the
 * length limit, and its audio goes as WAV to the cloud session through Core ("stt.phrase"), one
 * phrase after another off the main thread. Each text heard goes to events as the phone's do; a
 * failed call is reported once and ends hearing.
 */
class CloudRecognizer(
    val cloudName: String,
    val session: JSONObject,
    private val events: Channel<RecognitionEvent>,
) : Recognizer {
    /** The cloud's id of this streaming session, kept so it can be resumed. */
    val sessionId: String?
        get() = optStringOrNull("sessionId", session)

    @Volatile
    private var stopped = false
    private val phrase = ArrayList<ShortArray>()
    private var quietSamples = 0
    private val sender = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    fun hear(samples: ShortArray, count: Int, level: Double) {
        if (stopped || phrase.isEmpty() && level < SPEECH_LEVEL) {
            return
        }
        phrase.add(samples.copyOf(count))
        quietSamples = if (level < SPEECH_LEVEL) quietSamples + count else 0
        if (quietSamples >= PAUSE_SAMPLES || phrase.sumOf { it.size } >= LIMIT_SAMPLES) {
            val audio = ArrayList(phrase)
            phrase.clear()
            quietSamples = 0
            sender.launch { send(audio) }
        }
    }

    private fun send(audio: List<ShortArray>) {
        val file = File.createTempFile("phrase", ".wav")
        try {
            WavWriter(file).apply { audio.forEach(::write) }.close()
            val reply = Core.request(
                "stt.phrase",
                toObject(
                    "engine" to cloudName, "sessionId" to sessionId, "language" to session.optString("language"),
                    "path" to file.path, "keys" to AppRegistry.store?.apiKeys(),
                ),
            )
            for (segment in reply.getJSONArray("segments").toObjectList()) {
                events.trySend(FinalResult(segment.getString("text"), optStringOrNull("language", segment)))
            }
        } catch (e: Exception) {
            if (!stopped) {
                stop()
                events.trySend(RecognitionError(e.message.orEmpty()))
            }
        } finally {
            file.delete()
        }
    }

    override fun stop() {
        stopped = true
        sender.cancel()
    }

    companion object {
        /** The level (as the session's audioLevel) from which a block counts as speech. */
        const val SPEECH_LEVEL = 0.02
        const val PAUSE_SAMPLES = WavWriter.SAMPLE_RATE * 8 / 10
        const val LIMIT_SAMPLES = WavWriter.SAMPLE_RATE * 10
    }
}
