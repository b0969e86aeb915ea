/*
 * Checks the Запись tab's mode row: each mode tap is written to the phone settings as lastMode,
 * and the row below it shows that mode's scenario. Starting a recording then sets statusFlow to
 * that scenario.
 */
package com.kvp.dictum

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Запись tab: the mode row stores lastMode and shows the mode's scenario; start runs it. */
@RunWith(RobolectricTestRunner::class)
class RecordTabTest {
    @Test
    fun modeRowStoresLastModeAndStartRunsTheModesScenario() {
        val screen = Screen()
        val store = (RuntimeEnvironment.getApplication() as DictumApp).store
        // The default labels: the three modes plus the conversation scenario's summary lines.
        for (text in listOf("Разговор", "Диктовка", "Диктофон", "После записи", "Без обработки", "Авто → русский · вживую")) {
            assertTrue("$text in ${screen.texts()}", text in screen.texts())
        }
        screen.tap("Диктовка")
        // The stored lastMode is the scenario id ("voice", "recorder"), not the label that was
        // tapped.
        assertEquals("voice", store.phone.getString("lastMode"))
        assertTrue("Без обработки · в буфер" in screen.texts())
        screen.tap("Диктофон")
        assertEquals("recorder", store.phone.getString("lastMode"))
        assertTrue(screen.texts().containsAll(listOf("Итог", "В «Записи» · Итог по кнопке")))

        screen.tap("Начать запись")
        // Starting runs the scenario whose id equals the stored lastMode.
        assertEquals("recorder", (store.statusFlow.value as JSONObject).getString("id"))
    }
}
