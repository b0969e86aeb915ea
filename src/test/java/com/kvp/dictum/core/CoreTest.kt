/*
 * Drives Core.request and Core.requestArray with arguments built by toObject and checks the JSON
 * they hand back. Settings and phone records are passed between calls as serialized text, so each
 * edit feeds the previous result's toString into the next request. The refused helper checks that
 * a rejected command throws ServiceException with the expected code and a non-blank message.
 * Expiry cutoffs are measured from the created time of a freshly made recording, so they follow
 * that recording's clock rather than a fixed instant.
 */
package com.kvp.dictum.core

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import unnamed.ServiceException
import unnamed.toObject

/** The commands that need no outside service, driven as JsonSource and the screens send them. */
class CoreTest {
    /**
     * Collects the "id" of each object in array order; getString throws if an element has no "id".
     */
    private fun ids(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it).getString("id") }

    /**
     * fail throws AssertionError, which the catch below does not take, so a block that returns
     * normally fails the test; any exception other than ServiceException also escapes.
     */
    private fun refused(code: String, block: () -> Unit) {
        try {
            block()
            fail("expected $code")
        } catch (e: ServiceException) {
            assertEquals(code, e.code)
            assertTrue(e.message!!.isNotBlank())
        }
    }

    @Test
    fun settingsNormaliseEditAndView() {
        // Null settings yields the built-in defaults: exactly these three scenarios in this order,
        // with history sync off.
        val fresh = Core.request("settings.normalize", toObject("settings" to null))
        assertEquals(listOf("conversation", "dictation", "recorder"), ids(fresh.getJSONArray("scenarios")))
        assertFalse(fresh.getJSONObject("history").getBoolean("syncAcrossDevices"))
        // A scenario with only a few fields set: normalize keeps the given name and myLanguage,
        // fills display.symbol with "bubble" and adds a non-empty processings list.
        val own = """{"scenarios": [{"id": "s1", "name": "Мой", "input": "conversation", "myLanguage": "de"}]}"""
        var settings = Core.request("settings.normalize", toObject("settings" to own)).toString()
        val scenario = JSONObject(settings).getJSONArray("scenarios").getJSONObject(0)
        assertEquals("Мой", scenario.getString("name"))
        assertEquals("de", scenario.getString("myLanguage"))
        assertEquals("bubble", scenario.getJSONObject("display").getString("symbol"))
        assertTrue(JSONObject(settings).getJSONArray("processings").length() > 0)

        // Each edit returns the whole settings object, so it is turned back into a string before
        // it becomes the next request's settings.
        settings = Core.request("settings.editScenario", toObject("settings" to settings, "id" to "s1",
            "patch" to toObject("processingID" to "summary", "liveTranslation" to false))).toString()
        settings = Core.request("settings.editProcessing", toObject("settings" to settings, "id" to "summary",
            "patch" to toObject("name" to "Коротко"))).toString()
        // The view shows the renamed processing under the scenario that points at it by
        // processingID, so it reads the edit made by the previous request.
        val view = Core.request("settings.view", toObject("settings" to settings, "mainID" to "s1"))
        assertEquals("s1", view.getString("main"))
        val shown = view.getJSONArray("scenarios").getJSONObject(0)
        assertEquals("Коротко", shown.getJSONObject("display").getString("processingName"))
        assertFalse(shown.getBoolean("liveTranslation"))
        // An unknown scenario id is refused as notFound, and an edit with no patch is refused as
        // badRequest.
        refused("notFound") {
            Core.request("settings.editScenario", toObject("settings" to settings, "id" to "nope", "patch" to JSONObject()))
        }
        refused("badRequest") { Core.request("settings.editProcessing", toObject("settings" to settings, "id" to "summary")) }
    }

    @Test
    fun phoneNormaliseModesRunningOffline() {
        val defaults = Core.request("phone.normalize", toObject("phone" to null))
        assertEquals("auto", defaults.getString("recognition"))
        assertEquals(0, defaults.getInt("audioKeepDays"))
        // The unknown recognition value "bogus" falls back to "auto", while the other valid fields
        // pass through unchanged.
        val phone = Core.request("phone.normalize", toObject("phone" to """{"aiProvider": "anthropic",
            "audioKeepDays": 7, "recognition": "bogus", "defaultScenarioID": "s1", "theirLanguage": "de"}""")).toString()
        val normal = JSONObject(phone)
        assertEquals("anthropic", normal.getString("aiProvider"))
        assertEquals(7, normal.getInt("audioKeepDays"))
        assertEquals("auto", normal.getString("recognition"))

        val settings = """{"scenarios": [{"id": "s1", "name": "Мой", "input": "conversation", "myLanguage": "fr"},
            {"id": "d", "name": "Диктовка", "input": "voice", "isBuiltin": true}]}"""
        // Two scenarios give two modes, with s1 listed first.
        val modes = Core.requestArray("phone.modes", toObject("settings" to settings, "phone" to phone))
        assertEquals(2, modes.length())
        assertEquals("s1", modes.getJSONObject(0).getJSONObject("scenario").getString("id"))
        // The running record takes myLanguage "fr" from scenario s1, although the phone record has
        // none of its own.
        val running = Core.request("phone.running", toObject("settings" to settings, "phone" to phone, "id" to "s1"))
        assertEquals("fr", running.getJSONObject("phone").getString("myLanguage"))
        refused("notFound") { Core.request("phone.running", toObject("settings" to settings, "phone" to phone, "id" to "x")) }
        // The offline list is ordered ru, de, es, fr, and the entry at index 1 (de) carries the
        // locale "de-DE".
        val offline = Core.requestArray("phone.offline", toObject("settings" to settings, "phone" to phone))
        assertEquals(listOf("ru", "de", "es", "fr"), (0 until offline.length()).map { offline.getJSONObject(it).getString("code") })
        assertEquals("de-DE", offline.getJSONObject(1).getString("locale"))
    }

    @Test
    fun recordingsPhrasesViewsExpiry() {
        val recording = Core.request("recording.new", toObject("kind" to "conversation", "title" to "Т",
            "theirLanguage" to "en", "myLanguage" to "ru", "scenarioID" to "conversation", "hasAudio" to false))
        assertFalse(recording.getBoolean("hasAudio"))
        val them = Core.request("recording.phrase", toObject("speaker" to "them", "original" to "Hello", "language" to "en", "at" to 1.5))
        val me = Core.request("recording.phrase", toObject("speaker" to "me", "original" to "Привет", "language" to "ru", "at" to 3.0))
        // One phrase is translated by AI and the other is marked failed with an empty translation;
        // with that mix the view reports needsBetterTranslation.
        recording.put("phrases", JSONArray().put(them.put("translation", "Привет").put("kind", "ai"))
            .put(me.put("translation", "").put("kind", "failed")))
        val result = Core.request("recording.result", toObject("processingID" to "summary", "name" to "Итог", "text" to "Итог встречи"))
        recording.put("results", JSONArray().put(result))
        val view = Core.request("recording.view", toObject("recording" to recording))
        assertTrue(view.getString("plainText").contains("Hello"))
        assertTrue(view.getBoolean("needsBetterTranslation"))
        assertEquals("Итог встречи", view.getJSONArray("results").getJSONObject(0).getString("text"))
        val views = Core.requestArray("recording.views", toObject("recordings" to JSONArray().put(recording)))
        assertEquals(recording.getString("id"), views.getJSONObject(0).getString("id"))
        // The first retranslation item has the text "Привет" and the target "en", the recording's
        // theirLanguage.
        val items = Core.requestArray("recording.retranslate", toObject("recording" to recording))
        assertEquals("Привет", items.getJSONObject(0).getString("text"))
        assertEquals("en", items.getJSONObject(0).getString("to"))
        // A phrase with only a speaker and no original or language is refused as badRequest.
        refused("badRequest") { Core.request("recording.phrase", toObject("speaker" to "me")) }

        // With now as the anchor, old is 10 days back and young 2 days; gone is 90 days back but
        // has no audio.
        val now = recording.getDouble("created")
        val old = JSONObject().put("id", "old").put("created", now - 10 * 86400).put("hasAudio", true)
        val young = JSONObject().put("id", "young").put("created", now - 2 * 86400).put("hasAudio", true)
        val gone = JSONObject().put("id", "gone").put("created", now - 90 * 86400).put("hasAudio", false)
        val all = JSONArray().put(old).put(young).put(gone)
        fun expired(days: Int) = Core.requestArray("recording.expired", toObject("recordings" to all,
            "phone" to JSONObject().put("audioKeepDays", days).toString())).toString()
        // With 7 days, only old (10 > 7) expires. With 1 day, both old and young expire. With 0,
        // nothing expires. gone has no audio and is never listed.
        assertEquals("[\"old\"]", expired(7))
        assertEquals("[\"old\",\"young\"]", expired(1))
        assertEquals("[]", expired(0))
    }
}
