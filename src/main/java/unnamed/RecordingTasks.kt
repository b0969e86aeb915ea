/*
 * The work that starting a scenario launches: the microphone permission effect, the recorder
 * (AudioRecorder writing a WAV file through WavWriter), the recording and timer jobs
 * (ControllerTask 2 and 3), the session task that runs recognition (SessionTask 4) or switches the
 * scenario (5), and the user's own turn (startReply).
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.kvp.dictum.DictumApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.math.sqrt

/** Starts the scenario once the microphone may be used, asking for it first when it may not. */
class ScenarioLaunchEffect(
    val app: DictumApp, val context: Context, val launcher: ManagedLauncher, val settings: JsonSource,
    val scenario: JSONObject, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictumScreens.startScenarioRecording(settings, scenario, app)
        } else {
            launcher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}

/** A 16 kHz mono 16-bit PCM WAV file; close writes the sizes into the header. */
class WavWriter(file: File) {
    private val out = RandomAccessFile(file, "rw").apply { setLength(0); write(ByteArray(44)) }
    private var bytes = 0

    fun write(samples: ShortArray) {
        val data = ByteArray(samples.size * 2)
        for ((i, s) in samples.withIndex()) {
            data[2 * i] = s.toInt().toByte()
            data[2 * i + 1] = (s.toInt() shr 8).toByte()
        }
        out.write(data)
        bytes += data.size
    }

    fun close() {
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + bytes).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(bytes)
        out.seek(0)
        out.write(header.array())
        out.close()
    }

    companion object {
        const val SAMPLE_RATE = 16000
    }
}

/** The session's microphone: AudioRecord at 16 kHz, whose samples also go to a WAV file. */
class AudioRecorder(private val session: TranslationSession) {
    private var record: AudioRecord? = null
    private var writer: WavWriter? = null

    fun start(file: File) {
        if (session.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("нет разрешения на микрофон")
        }
        val size = maxOf(AudioRecord.getMinBufferSize(WavWriter.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 6400)
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, WavWriter.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        if (audio.state != AudioRecord.STATE_INITIALIZED) {
            audio.release()
            throw IllegalStateException("микрофон недоступен")
        }
        audio.startRecording()
        record = audio
        writer = WavWriter(file)
    }

    /** Reads up to buffer.size samples, writes them to the file and returns how many came. */
    fun read(buffer: ShortArray): Int {
        val count = record?.read(buffer, 0, buffer.size) ?: return 0
        if (count > 0) writer?.write(buffer.copyOf(count))
        return count
    }

    fun stop() {
        record?.run { stop(); release() }
        record = null
        writer?.close()
        writer = null
    }
}

/** Kind 2 is the recording job, kind 3 the timer; both run while the session records. */
class ControllerTask(val session: TranslationSession, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            while (session.status == ProcessingStatus.Recording) {
                session.durationSeconds.value = (System.currentTimeMillis() - session.startedAt) / 1000.0
                delay(100)
            }
            return
        }
        session.audioHub.start()
        val buffer = ShortArray(1600)
        var samples = 0L
        withContext(Dispatchers.IO) {
            while (session.status == ProcessingStatus.Recording) {
                // Reads no further ahead than the time that has passed.
                val due = (System.currentTimeMillis() - session.startedAt) * WavWriter.SAMPLE_RATE / 1000 - samples
                if (due < buffer.size) {
                    delay(20)
                    continue
                }
                session.audioBusy.value = true
                val count = session.recorder.read(buffer)
                if (count > 0) {
                    samples += count
                    val chunk = buffer.copyOf(count)
                    session.audioLevel.value = sqrt(chunk.sumOf { it.toDouble() * it } / count) / 32768.0
                    for (listener in session.audioHub.listeners) listener.onAudio(chunk, count)
                } else {
                    samples += buffer.size
                }
                session.audioBusy.value = false
            }
            session.recorder.stop()
        }
    }
}

/**
 * Kind 4 runs the session's recognition of language; kind 5 switches the running session to the
 * scenario whose id is language, then hears again, and clears busy (audioBusy) that its caller set.
 */
class SessionTask(val session: TranslationSession, val language: String?, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) {
            try {
                val (phone, scenario) = session.store.runningPhone(language!!)
                session.resetInput()
                val their = session.startSession(scenario as JSONObject, phone as JSONObject)
                session.currentSession?.let {
                    session.fillPhraseMeta(it)
                    session.scheduleSave()
                }
                listen(scope, their)
            } finally {
                session.audioBusy.value = false
            }
            return
        }
        listen(scope, language ?: session.theirLanguageValue)
    }

    /** A memo only records; dictation and conversations hear language, and events go to the session. */
    private suspend fun listen(scope: CoroutineScope, language: String) {
        if (session.kindValue == "memo" || session.status != ProcessingStatus.Recording) return
        val recognition = try {
            session.startRecognition(language)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            session.setErrorMessage("Запись идёт, но распознавание не запустилось: " + e.message)
            return
        }
        // Stopped meanwhile: nothing will stop this recognition later.
        if (session.status != ProcessingStatus.Recording) {
            recognition.stop()
            return
        }
        session.recognizer = recognition
        session.listener = session.hearWith(recognition)
        session.recognitionJob = scope.launch {
            for (event in recognition.events) session.onRecognitionEvent(event)
        }
    }
}

/**
 * Starts hearing language as the phone settings say: "auto" the phone, then the cloud; "apple"
 * the phone only; "cloud" the cloud first. Without a network the cloud is left out. In a
 * conversation the phone may also hear the other side's language and tells which one it heard.
 */
suspend fun TranslationSession.startRecognition(language: String): RecognitionSession {
    val mode = settings.optString("recognition", "auto")
    val cloud = settings.optString("cloudEngine").takeIf { it.isNotEmpty() && mode != "apple" && connectivity.isOnline() }
    val others = if (isConversation) listOf(myLanguage, theirLanguageValue).filter { it != language }.map { getLocale(it) } else emptyList()
    return DictumModuleProvider(0).startRecognition(
        context, language, getLocale(language),
        RecognitionSettings(cloud, isAutoDetect && language != myLanguage, mode == "cloud"), others,
    )
}

/**
 * Hands the microphone's samples, with the level measured for audioLevel, to recognition whenever
 * its recognizer is a cloud one (also one that a cloud retry brings in).
 */
fun TranslationSession.hearWith(recognition: RecognitionSession): AudioListener =
    AudioListener { samples, count -> (recognition.recognizer as? CloudRecognizer)?.hear(samples, count, audioLevel.value) }
        .also { audioHub.listeners.add(it) }

/**
 * The user's own turn: a recognizer of myLanguage whose text waits in pendingText and
 * pendingPhrases (the other side is muted meanwhile) until commitPending makes it a phrase.
 */
suspend fun TranslationSession.startReply() {
    if (status != ProcessingStatus.Recording || isPendingAudio()) return
    pendingAudio.value = true
    pendingText.value = ""
    val recognition = try {
        startRecognition(myLanguage)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        pendingAudio.value = false
        setErrorMessage("Не получилось слушать ответ: " + e.message)
        return
    }
    myRecognizer = recognition
    myListener = hearWith(recognition)
    myRecognitionJob = store.scope.launch {
        for (event in recognition.events) {
            when (event) {
                is PartialResult -> pendingText.value = event.text
                is FinalResult -> {
                    pendingPhrases.add(event.text)
                    pendingText.value = ""
                }
                is RecognitionError -> setErrorMessage("Ответ не распознаётся: " + event.message)
                SpeechDetected -> {}
            }
        }
    }
}
