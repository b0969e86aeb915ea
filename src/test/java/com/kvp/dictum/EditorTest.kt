/*
 * UI tests of the scenario editor and the processing editor, driven through Screen taps and
 * typing. Each edit is checked twice: on screen, and in a store rebuilt by AppStartupTask(0) from
 * what was persisted. The qualifiers give a 360 by 1800 dp xhdpi display. The first test covers
 * the recorder scenario's fields, its input modes, its replacements and its menu. The second
 * covers the summary processing's fields and a processing created from the scenario's list.
 */
package com.kvp.dictum

import com.kvp.dictum.core.Core
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AppStartupTask
import unnamed.JsonSource
import unnamed.toObject

/** The scenario editor that the Запись tab opens, and the processing editor that its processing rows open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp-xhdpi")
class EditorTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    /** The store as the next start builds it from what this one saved. */
    private fun restarted() = AppStartupTask(0).also { it.app = app }.invoke() as JsonSource

    /**
     * Opens a row's choices and then taps the option.
     */
    private fun Screen.pick(row: String, option: String) = tap(row).also { tap(option) }

    @Test
    fun scenarioEditorWritesEachFieldAndItsMenuActs() {
        val screen = Screen()
        // On the Запись tab, Диктофон selects the scenario with id "recorder", which "Настроить
        // режим" then opens.
        screen.tap("Диктофон")
        screen.tap("Настроить режим")
        screen.tap("Переименовать")
        screen.tap("Диктофон")
        screen.type("Лекции")
        screen.tap("Сохранить")
        screen.pick("Язык", "Английский")
        screen.pick("Когда", "Сразу после записи")
        // This makes the edited scenario the default, which persists as the phone's
        // defaultScenarioID.
        screen.tap("Главный сценарий")
        assertTrue(screen.texts().containsAll(listOf("Лекции", "Английский", "Сразу после записи")))
        // Reading from restarted() proves the edits were saved, not only shown.
        var scenario = restarted().findScenario("recorder")!!
        assertEquals("Лекции", scenario.getString("name"))
        // The language picked by name is stored as its code, "en", first in language.codes, and
        // "Сразу после записи" is stored as processWhen "now".
        assertEquals("en", scenario.getJSONObject("language").getJSONArray("codes").getString(0))
        assertEquals("now", scenario.getString("processWhen"))
        assertEquals("recorder", restarted().phone.getString("defaultScenarioID"))

        // A conversation: its languages, with the note while the other side is detected and there is no cloud.
        screen.pick("Режим", "Разговор")
        // The note appears after switching the input to conversation, while the other side's
        // language is detected and no cloud recognition is set.
        assertTrue(screen.texts().any { it.startsWith("Без облачного распознавания язык не определяется") })
        screen.pick("Язык собеседника", "Немецкий")
        screen.pick("Мой язык", "Французский")
        screen.tap("Перевод во время разговора")
        screen.pick("Обработка ИИ", "Без обработки")
        // Once the other language is fixed and the processing is "Без обработки", neither the note
        // nor the Когда row remains.
        assertFalse(screen.texts().any { it.startsWith("Без облачного") || it == "Когда" })
        scenario = restarted().findScenario("recorder")!!
        // The id stays "recorder" although the input became conversation, and "Без обработки"
        // removes the processingID key instead of storing a value.
        assertEquals(listOf("conversation", "de", "fr", true, false), listOf(scenario.get("input"), scenario.get("theirLanguage"),
            scenario.get("myLanguage"), scenario.getBoolean("liveTranslation"), scenario.has("processingID")))

        // Dictation: the output hint, and its quick processing's replacements are added and removed.
        screen.pick("Режим", "Диктовка")
        assertTrue(screen.texts().any { it.startsWith("На Mac этот сценарий вставляет текст у курсора") })
        screen.tap("Найти")
        screen.type("короче")
        screen.tap("Заменить на")
        screen.type("итак")
        screen.tap("Добавить замену")
        assertTrue("«короче» → «итак»" in screen.texts())
        // The replacement persists as the first step of the scenario's recipe, in its "replace"
        // field.
        assertEquals("итак", restarted().findScenario("recorder")!!.getJSONArray("recipe").getJSONObject(0).getString("replace"))
        // Tapping the replacement's row removes it.
        screen.tap("«короче» → «итак»")
        assertFalse("«короче» → «итак»" in screen.texts())

        // The menu: the file item only once the scenario has a recording with audio, and it plays it.
        screen.tap("Меню")
        // The scenario has no recording with audio yet, so the menu has no item for playing one.
        assertFalse("Прослушать последнюю запись" in screen.texts())
        screen.tap("Изменить JSON")
        // Taps the JSON line that holds the name before typing the new JSON.
        screen.tap("\"name\": \"Лекции\"")
        screen.type("{\"name\": \"Из JSON\"}")
        screen.tap("Сохранить")
        assertEquals("Из JSON", restarted().findScenario("recorder")!!.getString("name"))
        val recording = Core.request("recording.new", toObject("kind" to "memo", "hasAudio" to true, "scenarioID" to "recorder"))
        app.store.saveRecording(recording, false)
        // Creates the recording's wav file, making its directory first, so the play item appears
        // in the menu.
        app.store.storage.getWavFile(recording.getString("id")).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(44))
        var player: ShadowMediaPlayer? = null
        // Every source the shadow player loads gets a duration of 1000 ms, and the create listener
        // captures the shadow so its state can be checked after the tap.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        screen.tap("Меню")
        screen.tap("Прослушать последнюю запись")
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        screen.tap("Меню")
        screen.tap("Переименовать")
        // Rename from the menu opens a dialog whose Название label is among the last four texts;
        // Отмена closes it.
        assertTrue("Название" in screen.texts().takeLast(4))
        screen.tap("Отмена")
        screen.tap("Меню")
        screen.tap("Удалить сценарий")
        screen.tap("Удалить")
        // Deleting the scenario removes it from the persisted store and returns to the tab, whose
        // hint then shows.
        assertNull(restarted().findScenario("recorder"))
        assertTrue("Нажми — запись начнётся сразу" in screen.texts())

        // Back returns to the tab.
        screen.tap("Настроить режим")
        // Back from the editor also returns to the tab.
        screen.back()
        assertTrue("Нажми — запись начнётся сразу" in screen.texts())
    }

    @Test
    fun processingEditorWritesEachFieldAndNewProcessingOpens() {
        val screen = Screen()
        screen.tap("Настроить режим")
        screen.tap("Итог")
        screen.pick("Что делает", "Переводит")
        // The toggle turns showAfterInsert off, so it must have been on before the tap.
        screen.tap("Предлагать после диктовки")
        screen.pick("Язык", "Немецкий")
        screen.pick("Сервис ИИ", "OpenAI")
        screen.pick("Модель", "gpt-4o")
        screen.tap("Кратко перескажи главное")
        screen.tap("Кратко перескажи главное")
        screen.type("Переведи главное.")
        screen.tap("Сохранить")
        screen.tap("Переименовать")
        screen.tap("Итог")
        screen.type("Главное")
        screen.tap("Сохранить")
        assertTrue(screen.texts().containsAll(listOf("Главное", "Переводит", "Немецкий", "OpenAI", "gpt-4o", "Переведи главное.")))
        val processing = restarted().findProcessing("summary")!!
        // Labels persist as keys: Переводит becomes kind "translate", Немецкий becomes "de", and
        // OpenAI becomes llmProviderID "openai".
        assertEquals(listOf("Главное", "translate", false, "de", "openai", "gpt-4o", "Переведи главное."), listOf(
            processing.get("name"), processing.get("kind"), processing.get("showAfterInsert"),
            processing.getJSONObject("language").getJSONArray("codes").get(0), processing.get("llmProviderID"),
            processing.get("llmModel"), processing.get("instruction"),
        ))

        // Back to the scenario, whose list shows the new name; a new processing opens at once.
        screen.back()
        // After going back, the scenario's list shows the renamed processing next to the entry
        // that creates a new one.
        assertTrue(screen.texts().containsAll(listOf("Главное", "Новая обработка")))
        // The new processing's editor opens at once under the name Обработка, which is then
        // renamed.
        screen.tap("Новая обработка")
        screen.tap("Переименовать")
        screen.tap("Обработка")
        screen.type("Тезисы")
        screen.tap("Сохранить")
        screen.back()
        screen.pick("Обработка ИИ", "Тезисы")
        // The new processing's id is not known beforehand, so it is read from the scenario's
        // processingID after the pick.
        val id = restarted().findScenario("conversation")!!.getString("processingID")
        assertEquals("Тезисы", restarted().findProcessing(id)!!.getString("name"))
        screen.back()
        assertTrue("Нажми — запись начнётся сразу" in screen.texts())
    }
}
