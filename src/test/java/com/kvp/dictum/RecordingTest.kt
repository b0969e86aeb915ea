package com.kvp.dictum

import android.Manifest
import android.content.ClipboardManager
import com.kvp.dictum.speech.RecordingService
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Making a recording from the Запись tab: the microphone, the running scenario, stop, and what is saved. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp
    /**
     * A path relative to the test run's working directory.
     */
    private val tone = File("src/test/resources/tone.wav")

    /**
     * The first shown text that is wholly minutes:two-digit seconds, such as "0:01".
     */
    private fun Screen.timer() = texts().first { Regex("\\d+:\\d\\d").matches(it) }

    @Test
    fun aMemoRunsWithItsTimerAndIsSavedWithTheMicrophonesWav() {
        // Sets the microphone's samples before the Screen exists, so the recording reads the tone
        // from its first sample.
        Phone.mic(tone)
        val screen = Screen()
        Phone.setUp()
        screen.tap("Диктофон")
        screen.tap("Начать запись")
        // Answers the permission request that the tap raised; only then do the service and the
        // timer start.
        Phone.allow(screen.activity)
        assertEquals(RecordingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val id = app.session.currentSession!!.getString("id")
        val started = screen.timer()
        screen.settle(1500)
        assertNotEquals(started, screen.timer())
        assertTrue(screen.texts().first().startsWith("Диктофон "))

        screen.tap("Стоп")
        screen.settle(500)
        assertTrue("Нажми — запись начнётся сразу" in screen.texts())
        val saved = app.store.findRecording(id)!!
        assertEquals("memo", saved.getString("kind"))
        assertTrue(saved.getBoolean("hasAudio") && saved.getDouble("duration") >= 1.0)
        assertEquals(id, (app.store.recordings.first() as JSONObject).getString("id"))
        val wav = app.store.storage.getWavFile(id).readBytes()
        // A 44-byte header plus over 32000 bytes, that is more than 1 s at 16 kHz, 16-bit, mono
        // (16000 × 2 bytes each second).
        assertTrue(wav.size > 44 + 32000)
        // The first 3200 bytes of data (1600 samples, 0.1 s) equal the tone's, so the microphone's
        // audio is saved unchanged.
        assertArrayEquals(tone.readBytes().copyOfRange(44, 44 + 3200), wav.copyOfRange(44, 44 + 3200))
    }

    @Test
    fun aRefusedMicrophoneShowsTheErrorAndRecordsNothing() {
        val screen = Screen()
        screen.tap("Начать запись")
        Phone.refuse(screen.activity)
        screen.settle(300)
        assertTrue("Не получилось включить микрофон: нет разрешения на микрофон" in screen.texts())
        // No scenario is left running, and no recording or file exists under Recordings.
        assertNull(app.store.statusFlow.value)
        assertTrue(app.store.recordings.isEmpty())
        assertTrue(File(app.filesDir, "Recordings").walk().none { it.isFile })
    }

    @Test
    fun dictatedTextGoesToTheClipboard() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Screen()
        Phone.setUp()
        screen.tap("Диктовка")
        screen.tap("Начать запись")
        screen.settle(300)
        Phone.hear("Купить хлеб и молоко")
        val id = app.session.currentSession!!.getString("id")
        screen.tap("Стоп")
        screen.settle(500)
        val text = "Купить хлеб и молоко"
        assertEquals(text, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // The same text is copied to the clipboard, shown as a toast and saved as the dictation's
        // text.
        assertEquals(text, ShadowToast.getTextOfLatestToast())
        val saved = app.store.findRecording(id)!!
        assertEquals("dictation", saved.getString("kind"))
        assertEquals(text, saved.getString("text"))
    }
}
