/*
 * Tests cloud sync against StandIns. The first test goes through the screen, where sign-in and the
 * licence both fail. The second writes a licence key and session file straight into the store and
 * syncs through the SyncController. It then posts another device's records over HTTP, syncs again,
 * and finally empties the session to check the sign-out.
 */
package com.kvp.dictum

import android.os.Looper
import com.kvp.dictum.core.Core
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import unnamed.SettingsAction
import unnamed.SyncController
import unnamed.SyncPhase
import unnamed.toObject
import java.net.HttpURLConnection
import java.net.URL

/** The licence, sign-in and cloud sync. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    @Before
    fun start() {
        StandIns.start()
    }

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theLicenceIsRefusedAndSignInDoesNotHappen() {
        val screen = Screen()
        screen.tap("Настройки")
        screen.tap("Подключить синхронизацию")
        screen.settle(500)
        val texts = screen.texts()
        // Both failures come in one node's text, joined by a newline.
        assertTrue(texts.toString(), "Вход через Google не выполнен: На телефоне нет аккаунта Google\nЛицензия не найдена: нет подписки" in texts)
        assertFalse("Синхронизировать сейчас" in texts)
        // A refused licence leaves no key saved.
        assertNull(app.store.readSyncController().getLicenseKey())
    }

    /** Behind the licence: the test sets what a granted licence and a sign-in would have left. */
    @Test
    fun aLicensedSyncMergesTheServersChangesAndAnInvalidKeySignsOut() {
        val store = app.store
        // Runs the app's startup work first, so it cannot overwrite what the test writes next.
        shadowOf(Looper.getMainLooper()).idle()
        store.cloudStore.write(SyncController.LICENSE_KEY, "KVP1.test")
        val controller = store.readSyncController()
        // A session with an access token stands for a completed sign-in.
        controller.sessionFile.writeText("""{"access_token": "token"}""")
        SettingsAction(15).apply { this.store = store }.invoke(true)
        val kept = Core.request("recording.new", toObject("kind" to "dictation", "title" to "Останется", "hasAudio" to false))
        val gone = Core.request("recording.new", toObject("kind" to "dictation", "title" to "Уйдёт", "hasAudio" to false))
        store.saveRecording(kept, false)
        store.saveRecording(gone, false)
        // The first sync uploads both dictations, so the other device can later delete one of
        // them.
        runBlocking { controller.sync() }

        // Another device adds a dictation and deletes one of this phone's.
        val added = Core.request("recording.new", toObject("kind" to "dictation", "title" to "С планшета", "hasAudio" to false))
        otherDevice(JSONArray()
            .put(JSONObject().put("kind", "dictation").put("id", added.getString("id")).put("updated", 1e9).put("data", added))
            .put(JSONObject().put("kind", "dictation").put("id", gone.getString("id")).put("updated", 1e9).put("deleted", true)))
        // The second sync pulls both records down: the new dictation is added, the deleted one is
        // removed, and the untouched one stays.
        runBlocking { controller.sync() }
        assertEquals("С планшета", store.findRecording(added.getString("id"))!!.getString("title"))
        assertNull(store.findRecording(gone.getString("id")))
        assertTrue(store.findRecording(kept.getString("id")) != null)
        assertTrue(controller.uiState.value is SyncPhase.Idle)

        // A session without an access token makes the next sync fail with a sign-in message and
        // clears the saved licence key.
        controller.sessionFile.writeText("{}")
        runBlocking { controller.sync() }
        assertEquals("Вход устарел — войди заново", (controller.uiState.value as SyncPhase.Failure).text)
        assertNull(controller.getLicenseKey())
    }

    private fun otherDevice(records: JSONArray) {
        // The server's base URL is read from the system property named by Core.SERVER_PROPERTY.
        val connection = URL(System.getProperty(Core.SERVER_PROPERTY) + "/sync/v1/sync").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // A different bearer token than this phone's session, sent as device tablet with since 0.
        connection.setRequestProperty("Authorization", "Bearer other")
        connection.outputStream.use { it.write(JSONObject().put("device", "tablet").put("since", 0).put("records", records).toString().toByteArray()) }
        // Reading responseCode sends the request; 200 means the server took the records.
        assertEquals(200, connection.responseCode)
    }
}
