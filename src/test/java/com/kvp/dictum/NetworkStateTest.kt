/*
 * Checks how a live conversation translates as the network goes and comes back. The API key, the
 * on-phone language models and the microphone permission are prepared before the Screen starts.
 * The conversation scenario is then started by setting statusFlow directly, and phrases are fed
 * through Phone.hear first offline, then online.
 */
package com.kvp.dictum

import android.Manifest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.io.File

/** Offline, a conversation translates on the phone where it has the models, and marks what it can't; online, the AI again. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    @Test
    fun offlineTranslatesOnThePhoneAndOnlineWithTheAi() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as DictumApp
        // The same preferences that Recordings.key writes.
        app.getSharedPreferences("dictum.apikeys", 0).edit().putString("openai", "test-key").commit()
        // Spanish and Russian are on the phone, German is not.
        File(app.filesDir, "offline-models").apply { mkdirs() }.let { dir -> listOf("es-ES", "ru-RU").forEach { File(dir, it).writeText(it) } }
        // Granted up front, so starting the scenario asks the user for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Screen()
        Phone.setUp()
        val store = app.store
        // Sets the running scenario to the one with id "conversation", without tapping through the
        // Запись tab.
        store.statusFlow.value = store.scenarios.map { it as org.json.JSONObject }.first { it.optString("id") == "conversation" }
        screen.settle(500)

        Phone.offline()
        screen.settle()
        Phone.hear("Hola, ¿dónde está la estación de tren?")
        screen.settle(500)
        Phone.hear("Wo ist der Bahnhof, bitte?")
        screen.settle(500)
        var texts = screen.texts()
        // Offline, Spanish gets the on-phone "[es→ru]" translation; German has no model, so it is
        // named and marked as failed.
        for (text in listOf("Нет интернета — переводит телефон", "[es→ru] Hola, ¿dónde está la estación de tren?",
            "Перевод на телефоне", "Немецкий", "Перевод не получился")) {
            assertTrue("$text in $texts", text in texts)
        }

        Phone.online()
        screen.settle()
        Phone.hear("Gracias, es usted muy amable.")
        screen.settle(500)
        texts = screen.texts()
        assertTrue(texts.toString(), "[ru] Gracias, es usted muy amable." in texts && "Нет интернета — переводит телефон" !in texts)
        StandIns.stop()
    }
}
