package com.kvp.dictum

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RecordMode

/** The start through MainActivity: the themed root with its tab bar. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun opensThemedOnTheTabs() {
        val light = Screen()
        assertEquals(listOf("Запись", "История", "Настройки"), light.texts().takeLast(3))
        assertEquals(0xFFFEF7FF.toInt(), light.pixel(10, 10))
        light.tap("История")
        assertEquals(RecordMode.History, (RuntimeEnvironment.getApplication() as DictumApp).store.modeFlow.value)
        light.tap("Запись")

        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0xFF141218.toInt(), Screen().pixel(10, 10))
    }
}
