/*
 * Drives the Настройки tab through Screen taps and checks each change twice: on screen, and in a
 * second JsonSource built by restarted(), which is separate from app.store. idle() is the sync
 * point between the two, since store writes can still be queued after a tap. The last two tests
 * seed recordings straight into the store with Core.request and WavWriter. They then check what
 * happens to old audio: either it is removed after the keep-days setting changes, or it is
 * compressed once another recording is indexed.
 */
package com.kvp.dictum

import android.media.MediaFormat
import android.os.Looper
import com.kvp.dictum.core.Core
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import standin.StandIns
import unnamed.AppStartupTask
import unnamed.JsonSource
import unnamed.OfflineTranslator
import unnamed.Updates
import unnamed.WavWriter
import unnamed.toObject
import java.io.File

/** The Настройки tab: its rows, the API keys, the offline models and the storage of audio. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each test reads the application Robolectric made for that test rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    private fun settings(): Screen {
        // The update screen, which UpdateTest opens, is a global state of the app.
        Updates.open.value = false
        // Updates.open must be reset before the Screen is built, or the tab tap could land on the
        // update screen instead of the tab bar.
        return Screen().also { it.tap("Настройки") }
    }

    /** The user picks option from the row's list. */
    private fun Screen.pick(row: String, option: String) {
        // The first tap opens the row's list. The second tap picks from it, because Screen.tap
        // searches the topmost layer first, so the option in the open menu wins over the same text
        // lower down.
        tap(row)
        tap(option)
    }

    /**
     * Passes the whole list of texts as the message, so a failure shows what was on screen; the
     * match is on a node's full text, not a substring.
     */
    private fun Screen.has(text: String) = assertTrue(texts().toString(), text in texts())

    private fun idle(store: JsonSource) {
        // Runs the work posted to the main thread by the taps, which may in turn queue work on the
        // store's io context.
        shadowOf(Looper.getMainLooper()).idle()
        // Switching to store.ioContext with an empty block returns only once that context has run
        // it, after the work queued ahead of it.
        runBlocking { withContext(store.ioContext) {} }
    }

    /**
     * A fresh store from the startup task, idled before use, so assertions on it check what was
     * saved rather than app.store's in-memory state.
     */
    private fun restarted() = (AppStartupTask(0).also { it.app = app }.invoke() as JsonSource).also(::idle)

    @Test
    fun rowsChangeOnScreenAndStayAfterARestart() {
        val screen = settings()
        screen.pick("Язык диктовки", "Английский")
        screen.pick("Второй язык", "Немецкий")
        screen.pick("Сервис", "Anthropic")
        screen.pick("Модель", "claude-sonnet-4")
        screen.pick("Облако", "Deepgram")
        screen.pick("Распознаёт", "Только телефон")
        screen.tap("Читать мой ответ вслух")
        screen.tap("Крупный перевод")
        screen.pick("Удалять звук записей", "Через 30 дней")
        screen.pick("Диктовка", "Конспект")
        // Every picked option's label replaces the row's value.
        for (shown in listOf("Английский", "Немецкий", "Anthropic", "claude-sonnet-4", "Через 30 дней", "Конспект")) screen.has(shown)
        // With the phone alone recognising, the cloud rows go.
        assertFalse("Deepgram" in screen.texts())

        // The stored values are codes, not the labels shown: the English label is saved as en,
        // German as de, and the phone-only choice as apple.
        val phone = restarted().phone
        assertEquals("en", phone.getString("dictationLanguage"))
        assertEquals("de", phone.getString("theirFallback"))
        assertEquals("anthropic", phone.getString("aiProvider"))
        assertEquals("claude-sonnet-4", phone.getString("aiModel"))
        // The cloud engine chosen just before the phone-only switch stays saved even though its
        // row is hidden.
        assertEquals("deepgram", phone.getString("cloudEngine"))
        assertEquals("apple", phone.getString("recognition"))
        // One tap on each switch: replies end up off and large text on, so the two switches start
        // from opposite states.
        assertFalse(phone.getBoolean("speakReplies"))
        assertTrue(phone.getBoolean("largeText"))
        assertEquals(30, phone.getInt("audioKeepDays"))
        // The dictation pick is stored as the processingID of the mode whose input is voice: the
        // Конспект label becomes notes.
        assertEquals("notes", restarted().modes.map { it as JSONObject }.first { it.optString("input") == "voice" }.optString("processingID"))

        // A changed built-in processing comes back as it was.
        app.store.editProcessing("notes", "name" to "Мой конспект")
        // Needed because the rename goes through the store, not the screen, so the screen only
        // shows it after frames run.
        screen.settle()
        screen.has("Мой конспект")
        screen.tap("Вернуть стандартные обработки")
        screen.has("Конспект")
        // The reset is saved too: the notes processing read after a restart has its built-in name
        // back.
        assertEquals("Конспект", restarted().processings.map { it as JSONObject }.first { it.getString("id") == "notes" }.getString("name"))
    }

    @Test
    fun aKeyIsSavedAndCheckedGoodAndBad() {
        // Started here and stopped at the end of the test, unlike SyncTest, which uses @Before and
        // @After.
        StandIns.start()
        val screen = settings()
        screen.tap("Ключ OpenAI")
        screen.type("test-key")
        screen.tap("Проверить")
        // Longer than tap's own 200 ms settle, so the key check's answer has time to reach the
        // screen.
        screen.settle(500)
        screen.has("✓ Ключ работает")
        // The good key is saved under openai and survives a restart.
        assertEquals("test-key", restarted().apiKeyStore.read("openai"))

        // The field hides what it holds.
        screen.has("••••••••")
        screen.tap("Ключ OpenAI")
        screen.type("wrong-key")
        screen.tap("Проверить")
        screen.settle(500)
        // A refused key shows a message that starts with a fixed prefix followed by the reason;
        // only the prefix is checked.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Не получилось: ") })
        // A refused key is still saved in place of the old one.
        assertEquals("wrong-key", app.store.apiKeyStore.read("openai"))
        StandIns.stop()
    }

    @Test
    fun anOfflineModelIsFetchedWithItsProgress() {
        val screen = settings()
        screen.tap("Скачать")
        // 300 ms is early enough to see the download half done, shown as a text ending in a
        // percent sign.
        screen.settle(300)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Скачивается… ") && it.endsWith("%") })
        // A further 1500 ms lets the download finish.
        screen.settle(1500)
        screen.has("✓ Модель скачана")
        screen.has("Русский ✓")
        // The model is checked on disk too, not only on screen.
        assertTrue(OfflineTranslator.isDownloaded(app, "ru-RU"))
    }

    /** A recording made days ago, with a second of WAV audio. */
    private fun recording(store: JsonSource, daysAgo: Int): String {
        val recording = Core.request("recording.new", toObject("kind" to "memo", "title" to "Заметка", "hasAudio" to true))
        // created is in seconds, so moving it back by daysAgo days subtracts daysAgo × 86400; for
        // 8 days that is 691200.
        recording.put("created", recording.getDouble("created") - daysAgo * 86400.0)
        val id = recording.getString("id")
        store.storage.getDirectory(id).mkdirs()
        // 16000 samples at 16 kHz is one second. Each sample is (it % 200) × 100, a sawtooth that
        // goes from 0 to 19900 every 200 samples, which stays within Short's range.
        WavWriter(store.storage.getWavFile(id)).apply { write(ShortArray(16000) { (it % 200 * 100).toShort() }) }.close()
        // The WAV is written before the recording is saved, so hasAudio true points at a file that
        // exists.
        store.saveRecording(recording, false)
        idle(store)
        return id
    }

    @Test
    fun keepDaysSevenTakesTheAudioOfOlderRecordings() {
        val store = app.store
        idle(store)
        // 8 days is past the 7-day limit picked below, and 2 days is within it, so only this
        // recording should lose its audio.
        val old = recording(store, 8)
        val recent = recording(store, 2)
        val screen = settings()
        screen.pick("Удалять звук записей", "Через 7 дней")
        screen.has("Через 7 дней")
        idle(store)
        assertFalse(store.findRecording(old)!!.getBoolean("hasAudio"))
        // Only the recording's JSON stays in its folder; the WAV and any other audio file are
        // gone.
        assertEquals(listOf("recording.json"), store.storage.getDirectory(old).list()!!.toList())
        assertTrue(store.findRecording(recent)!!.getBoolean("hasAudio"))
        assertTrue(store.storage.getWavFile(recent).exists())
        // The cleared hasAudio flag was saved, not only changed in memory.
        assertFalse(restarted().findRecording(old)!!.getBoolean("hasAudio"))
    }

    @Test
    fun theOtherRecordingsAudioIsCompressedAfterARecording() {
        // The phone's AAC encoder: here it keeps one byte in four.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(8192, 2048) { input, output ->
            while (input.remaining() >= 4) output.put(input.get()).also { input.position(input.position() + 3) }
        })
        val store = app.store
        idle(store)
        val earlier = recording(store, 1)
        // The size is taken now, because the WAV is deleted once it has been compressed.
        val wavSize = store.storage.getWavFile(earlier).length()
        val just = recording(store, 0)
        // Indexing the newest recording is what compresses the audio of the other recordings; the
        // newest one keeps its WAV, as the last assertion shows.
        store.indexRecording(just)
        idle(store)
        val m4a = File(store.storage.getDirectory(earlier), "audio.m4a")
        // Non-empty but smaller than the WAV, which the one-in-four encoder above makes possible.
        assertTrue(m4a.exists() && m4a.length() in 1 until wavSize)
        assertFalse(store.storage.getWavFile(earlier).exists())
        assertTrue(store.storage.getWavFile(just).exists())
    }
}
