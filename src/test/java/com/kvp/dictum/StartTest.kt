/*
 * Starts MainActivity through Screen, then checks the last three texts (the tab bar), the start
 * hint, a corner pixel's colour, the Настройки tab, and the same pixel with the night qualifier.
 */
package com.kvp.dictum

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start through MainActivity: the themed root with its tab bar, light and dark. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun opensThemedOnTheTabs() {
        val light = Screen()
        // Texts run top to bottom, so the tab bar's labels are the last three.
        assertEquals(listOf("Запись", "История", "Настройки"), light.texts().takeLast(3))
        assertTrue("Нажми — запись начнётся сразу" in light.texts())
        assertEquals(0xFFECE6F0.toInt(), light.pixel(10, 10))
        light.tap("Настройки")
        assertTrue("Языки" in light.texts())

        // Only activities built afterwards see the qualifier, hence the new Screen.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0xFF2B2930.toInt(), Screen().pixel(10, 10))
    }
}
