package com.kvp.dictum

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import unnamed.Done
import unnamed.Failed

/** After a recording stops, its scenario's processing runs with the AI stand-in: a result, or a failure. */
@RunWith(RobolectricTestRunner::class)
class ProcessingTest {
    @Test
    fun aConversationsProcessingIsSavedAndAFailureShown() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as DictumApp
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val store = app.store
        store.apiKeyStore.write("openai", "test-key")
        // Gives the conversation scenario a processing, so stopping a recording runs it.
        store.editScenario("conversation", "processingID" to "summary")
        val screen = Screen()
        Phone.setUp()

        // Starts a recording, feeds it one heard phrase and stops it. It returns the session id,
        // which is read while the session is still running.
        fun record(heard: String): String {
            screen.tap("Начать запись")
            screen.settle(300)
            Phone.hear(heard)
            screen.settle(300)
            val id = app.session.currentSession!!.getString("id")
            screen.tap("Стоп")
            screen.settle(1000)
            return id
        }

        val id = record("Встретимся завтра в десять")
        assertEquals("Итог", (app.session.resultsById[id] as Done).name)
        val result = store.findRecording(id)!!.getJSONArray("results").getJSONObject(0)
        assertEquals("Итог", result.getString("name"))
        assertEquals("summary", result.getString("processingID"))
        assertTrue(result.getString("text"), result.getString("text").startsWith("[Кратко перескажи главное"))
        assertTrue(result.getString("text").endsWith("Встретимся завтра в десять"))

        store.apiKeyStore.write("openai", "refused")
        val failed = record("До встречи")
        val message = (app.session.resultsById[failed] as Failed).message
        // The failure names the processing, and the recording keeps an empty results array.
        assertTrue(message, message.startsWith("«Итог» не получилось: "))
        assertEquals(0, store.findRecording(failed)!!.getJSONArray("results").length())
        StandIns.stop()
    }
}
