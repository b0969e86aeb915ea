/*
 * The microphone hub of a session: it holds audio focus while capturing and hands the captured
 * samples to its listeners (the recognizers that stream audio).
 */
package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager
import java.util.concurrent.CopyOnWriteArrayList

class AudioCapture {
    lateinit var audioManager: AudioManager
    lateinit var focusRequest: AudioFocusRequest
    lateinit var listeners: CopyOnWriteArrayList<AudioListener>

    /** Takes audio focus for the recording. */
    fun start() {
        audioManager.requestAudioFocus(focusRequest)
    }

    fun stop() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }
}

fun interface AudioListener {
    fun onAudio(samples: ShortArray, count: Int)
}
