package com.kvp.dictum

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.io.File

/** A live conversation: the other side heard and translated, the user's reply spoken, the whole saved. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp
    private val conversation get() = app.store.scenarios.map { it as org.json.JSONObject }.first { it.optString("id") == "conversation" }

    /** The app with the stand-ins, a checked AI key and the microphone allowed. */
    private fun screen(): Screen {
        StandIns.start()
        app.getSharedPreferences("dictum.apikeys", 0).edit().putString("openai", "test-key").commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return Screen().also { Phone.setUp() }
    }

    @Test
    fun heardPhrasesAreTranslatedTheReplySpokenAndAllSaved() {
        val screen = screen()
        val store = app.store
        store.statusFlow.value = conversation
        screen.settle(500)

        Phone.hear("Hola, ¿dónde está la estación de tren?")
        screen.settle(500)
        Phone.hear("Gracias, es usted muy amable.")
        screen.settle(500)
        screen.tap("Мой ответ")
        Phone.hear("Вокзал за углом")
        screen.tap("Готово")
        screen.settle(500)

        val texts = screen.texts()
        for (text in listOf("Испанский", "Hola, ¿dónde está la estación de tren?", "[ru] Hola, ¿dónde está la estación de tren?",
            "[ru] Gracias, es usted muy amable.", "Я · Русский", "Вокзал за углом", "[es] Вокзал за углом")) {
            assertTrue("$text in $texts", text in texts)
        }
        assertEquals("[es] Вокзал за углом", shadowOf(app.session.speaker.tts).lastSpokenText)

        val id = app.session.currentSession!!.getString("id")
        screen.tap("Стоп")
        screen.settle(500)
        val saved = store.findRecording(id)!!
        assertEquals("conversation", saved.getString("kind"))
        assertEquals(listOf("them", "them", "me"), (0 until 3).map { saved.getJSONArray("phrases").getJSONObject(it).getString("speaker") })
        assertEquals("es", saved.getString("theirLanguage"))

        // The next conversation lists none of this one's phrases.
        store.statusFlow.value = conversation
        screen.settle(500)
        assertTrue(app.session.currentSession!!.getString("id") != id)
        assertFalse("Hola, ¿dónde está la estación de tren?" in screen.texts())

        // Stop while the reply is still heard: the reply is saved with its translation.
        screen.tap("Мой ответ")
        Phone.hear("Спасибо")
        screen.tap("Стоп")
        screen.settle(500)
        val reply = store.findRecording(app.session.currentSession!!.getString("id"))!!.getJSONArray("phrases").getJSONObject(0)
        assertEquals("[es] Спасибо", reply.getString("translation"))
        StandIns.stop()
    }

    @Test
    fun theCloudHearsThePhrasesOfTheMicrophone() {
        val screen = screen()
        val store = app.store
        store.setPhoneValue("cloud", "recognition")
        Phone.mic(File("src/test/resources/tone.wav"))
        store.statusFlow.value = conversation
        screen.settle(4000)

        // The stand-in names the phrase by its span (the tone heard since the cloud session opened, then the pause that ends it).
        val texts = screen.texts()
        val phrase = texts.firstOrNull { it.startsWith("Фрагмент 1: 0.0–") }
        assertTrue(texts.toString(), phrase != null && "[ru] $phrase" in texts)
        val id = app.session.currentSession!!.getString("id")
        screen.tap("Стоп")
        assertEquals(phrase, store.findRecording(id)!!.getJSONArray("phrases").getJSONObject(0).getString("original"))
        StandIns.stop()
    }
}
