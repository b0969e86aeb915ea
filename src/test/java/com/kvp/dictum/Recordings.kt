package com.kvp.dictum

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.kvp.dictum.core.Core
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import unnamed.JsonSource
import unnamed.WavWriter
import unnamed.toObject
import unnamed.wavSeconds
import java.io.File

/** Recordings made through the store, as the app makes them, for the История tests and the launcher's data. */
object Recordings {
    val app get() = RuntimeEnvironment.getApplication() as DictumApp

    /** The store, once it has loaded what is on disk. */
    fun store(): JsonSource = app.store.also { idle(it) }

    /** Waits for the store's file work and the main looper. */
    fun idle(store: JsonSource = app.store) {
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { withContext(store.ioContext) {} }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A WAV file of silence, 16 kHz mono. */
    fun wav(file: File, seconds: Int): File {
        file.parentFile?.mkdirs()
        WavWriter(file).apply { write(ShortArray(16000 * seconds)); close() }
        return file
    }

    /**
     * Makes a recording through Core's recording.new and saves it in the store: created daysAgo days
     * back, with the phrases (speaker to text) and, when seconds > 0, an audio.wav of that length.
     */
    fun make(
        store: JsonSource, kind: String, title: String, daysAgo: Int, seconds: Int = 0,
        phrases: List<Pair<String, String>> = emptyList(), audio: Boolean = seconds > 0,
    ): JSONObject {
        val recording = Core.request("recording.new", toObject(
            "kind" to kind, "title" to title, "hasAudio" to audio, "theirLanguage" to "en", "myLanguage" to "ru",
        ))
        val list = phrases.mapIndexed { index, (speaker, text) ->
            Core.request("recording.phrase", toObject("speaker" to speaker, "original" to text, "at" to index * 2.0))
        }
        recording.put("created", recording.getDouble("created") - daysAgo * 86400.0).put("duration", seconds.toDouble())
            .put("phrases", JSONArray(list))
        if (audio) wav(store.storage.getWavFile(recording.getString("id")), seconds)
        store.saveRecording(recording, false)
        return recording
    }

    /**
     * One recording of each kind, newest first: a conversation, a memo, a dictation, and a month-old
     * memo whose audio the store drops once audio is kept for two weeks.
     */
    fun fewOfEachKind(store: JsonSource) {
        make(store, "memo", "Старая заметка", 30, 7)
        make(store, "dictation", "Письмо маме", 3, 4, listOf("me" to "Привет, мама"))
        val idea = make(store, "memo", "Идея для проекта", 2, 10, listOf("them" to "Сделать приложение для заметок"))
        for ((name, text) in listOf("Итог" to "Приложение для записей", "Итог" to "Приложение для записей, с поиском")) {
            idea.getJSONArray("results").put(Core.request("recording.result", toObject("name" to name, "text" to text)))
        }
        store.saveRecording(idea, false)
        make(store, "conversation", "Разговор в кафе", 1, 12, listOf("them" to "Hello there", "me" to "Привет"))
        idle(store)
        store.setPhoneValue(14, "audioKeepDays")
        idle(store)
    }

    /** The stand-ins' key for the AI provider and cloud speech (OpenAI), in the store's API key store. */
    fun key(value: String) {
        app.getSharedPreferences("dictum.apikeys", Context.MODE_PRIVATE).edit().putString("openai", value).commit()
    }

    /** The phone's network reaches the internet, as the connectivity callback tells the app. */
    fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        app.networkMonitor.value
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
    }

    /** Lets Robolectric's MediaPlayer play the app's WAV files, each as long as its audio. */
    fun playable() = ShadowMediaPlayer.setMediaInfoProvider {
        val path = ReflectionHelpers.getField<String>(it, "dataSource")
        ShadowMediaPlayer.MediaInfo((wavSeconds(File(path)) * 1000).toInt(), 0)
    }
}
