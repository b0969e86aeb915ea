/*
 * Speaks the user's translated replies aloud through Android's TextToSpeech. TtsInitListener
 * marks the engine ready when its initialisation ends.
 */
package unnamed

import android.speech.tts.TextToSpeech
import java.util.Locale

class SpeechOutput {
    lateinit var tts: TextToSpeech
    var ready = false

    val isSpeaking: Boolean
        get() = ready && tts.isSpeaking

    /** locale is a language tag such as "es-ES"; nothing is spoken before the engine is ready. */
    fun speak(text: String, locale: String) {
        if (!ready) return
        tts.setLanguage(Locale.forLanguageTag(locale))
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text.hashCode().toString())
    }
}

class TtsInitListener : TextToSpeech.OnInitListener {
    lateinit var output: SpeechOutput

    override fun onInit(status: Int) {
        output.ready = status == TextToSpeech.SUCCESS
    }
}
