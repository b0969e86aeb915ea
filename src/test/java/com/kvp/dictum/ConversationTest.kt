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

/** A live conversation: the other side heard and translated, the user's reply spoken, the whole saved. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @Test
    fun heardPhrasesAreTranslatedTheReplySpokenAndAllSaved() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as DictumApp
        app.getSharedPreferences("dictum.apikeys", 0).edit().putString("openai", "test-key").commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Screen()
        Phone.setUp()
        val store = app.store
        store.statusFlow.value = store.scenarios.map { it as org.json.JSONObject }.first { it.optString("id") == "conversation" }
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
        StandIns.stop()
    }
}
