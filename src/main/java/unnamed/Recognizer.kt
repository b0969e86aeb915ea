/*
 * A running speech recognizer. The phone's own recognizer (android.speech) listens phrase after
 * phrase and sends what it hears to its channel; a cloud recognizer is a session that Core opened
 * with "rec.start".
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.Channel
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
 * session is Core's reply to "rec.start". Nothing is held on this side, so stop has nothing to
 * release.
 */
class CloudRecognizer(
    val cloudName: String,
    val session: JSONObject,
) : Recognizer {
    /** The cloud's id of this streaming session, kept so it can be resumed. */
    val sessionId: String?
        get() = optStringOrNull("sessionId", session)

    override fun stop() {}
}
