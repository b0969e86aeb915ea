/*
 * Drives the История screen of MainActivity through Screen and checks what it shows against the
 * store's JSON and the files on disk. Each test seeds recordings with the Recordings helpers,
 * opens the tab with history(), then taps, types and goes back. The store field is shared by the
 * helpers and the assertions, so what a test writes through it is what the screen lists. waitFor
 * polls for text that appears later, while shows checks a snapshot at once.
 */
package com.kvp.dictum

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIns
import unnamed.RECORDING_FILE
import unnamed.formatDate
import java.io.File
import java.nio.file.Files

/** История through MainActivity: the list, a recording's page, and the import of an audio file. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Recordings.store() runs idle first, so the store has finished its file work before any test
     * seeds or reads it.
     */
    private val store = Recordings.store()

    /**
     * Tries at most 100 times, settling 100 between tries, and returns the texts of the first
     * snapshot that has a match. A match is a substring of a shown text, while shows needs an
     * exact match. On timeout it throws with the last texts, so the failure shows what was on
     * screen.
     */
    private fun Screen.waitFor(text: String): List<String> {
        repeat(100) { if (texts().any { text in it }) return texts() else settle(100) }
        throw AssertionError("No \"$text\" in ${texts()}")
    }

    /**
     * True only when every given text equals a shown text exactly, and true when called with no
     * texts.
     */
    private fun Screen.shows(vararg texts: String) = texts().let { shown -> texts.all { it in shown } }

    private fun history(): Screen = Screen().apply { tap("История") }

    /**
     * Matches the exact title in store order; first throws when no recording has that title, so a
     * missing seed fails here.
     */
    private fun recording(title: String): JSONObject = store.recordings.map { it as JSONObject }.first { it.getString("title") == title }

    @Test
    fun listsFiltersSearchesAndOpensRecordings() {
        val screen = history()
        // Before seeding, the empty store shows the placeholder.
        assertTrue(screen.shows("Записей пока нет"))

        Recordings.fewOfEachKind(store)
        // Seeding happens after the screen is open, so the list must follow store changes without
        // reopening.
        screen.settle(300)
        val cafe = recording("Разговор в кафе")
        val titles = listOf("Разговор в кафе", "Идея для проекта", "Письмо маме", "Старая заметка")
        // Newest first: the cafe conversation (1 day old) comes before the idea memo (2 days old).
        assertEquals(listOf("Разговор в кафе", "Идея для проекта"), screen.texts().filter { it in titles }.take(2))
        // The conversation's line is its 12 s duration with en → ru; the memo's line is 10 s with
        // only its language.
        assertTrue(screen.shows(formatDate(cafe.getDouble("created")), "0:12 · Английский → Русский", "0:10 · Английский"))

        screen.tap("Диктофон")
        assertEquals(listOf("Идея для проекта", "Старая заметка"), screen.texts().filter { it in titles })
        // The 30-day-old memo has outlived the 14-day audioKeepDays that fewOfEachKind sets, so
        // its audio is shown as removed.
        assertTrue(screen.shows("Звук удалён по сроку хранения"))
        screen.tap("Диктовки")
        assertEquals(listOf("Письмо маме"), screen.texts().filter { it in titles })
        screen.tap("Разговоры")
        assertEquals(listOf("Разговор в кафе"), screen.texts().filter { it in titles })

        // Все clears the Разговоры filter, so the search below runs over every kind.
        screen.tap("Все")
        screen.tap("Поиск")
        // "заметок" is in none of the titles, only in the idea's phrase, so this match shows that
        // search covers phrase text.
        screen.type("заметок")
        screen.waitFor("Идея для проекта")
        assertEquals(listOf("Идея для проекта"), screen.texts().filter { it in titles })
        screen.type("нет такого")
        assertTrue(screen.shows("Ничего не нашлось"))
        screen.type("")

        // Opening a row sets selectedRecordingId to that recording's id.
        screen.tap("Разговор в кафе")
        assertEquals(cafe.getString("id"), store.selectedRecordingId.value)
        assertTrue(screen.shows("Или нажми на фразу — звук с этого места", "Hello there", "Привет"))
        // System back and the page's Назад both clear the selection and return to the list, where
        // Импорт is shown.
        screen.back()
        assertNull(store.selectedRecordingId.value)
        assertTrue(screen.shows("Импорт", "Разговор в кафе"))
        screen.tap("Разговор в кафе")
        screen.tap("Назад")
        assertNull(store.selectedRecordingId.value)
        assertTrue(screen.shows("Импорт"))
    }

    @Test
    fun playsAndSeeks() {
        Recordings.playable()
        Recordings.fewOfEachKind(store)
        val screen = history()
        screen.tap("Разговор в кафе")
        screen.tap("Играть")
        // After 1500 of settling, playback of the 12 s audio shows 0:01.
        screen.settle(1500)
        assertTrue(screen.texts().toString(), screen.shows("0:01"))
        // Sliding to half of the 12 s audio gives 6 s, shown as 0:06.
        screen.slide(0.5f)
        assertTrue(screen.texts().toString(), screen.shows("0:06"))
        screen.tap("Пауза")
        // Once paused, a further 1000 of settling leaves the position at 0:06.
        screen.settle(1000)
        assertTrue(screen.shows("0:06"))
    }

    @Test
    fun renamesAndDeletes() {
        Recordings.fewOfEachKind(store)
        val id = recording("Разговор в кафе").getString("id")
        // The id does not change with the title, so this path to the saved JSON stays valid
        // through the rename.
        val json = File(store.storage.getDirectory(id), RECORDING_FILE)
        val screen = history()
        screen.tap("Разговор в кафе")
        screen.tap("⋮")
        screen.tap("Переименовать")
        screen.type("Кофе с Анной")
        screen.tap("Сохранить")
        screen.back()
        // Waits for the store's writes, so the file read below holds the new title.
        Recordings.idle(store)
        assertTrue(screen.shows("Кофе с Анной"))
        assertFalse(screen.shows("Разговор в кафе"))
        assertEquals("Кофе с Анной", JSONObject(json.readText()).getString("title"))

        screen.tap("Кофе с Анной")
        screen.tap("⋮")
        screen.tap("Удалить")
        // The first tap picks the menu item and the second confirms it.
        screen.tap("Удалить")
        Recordings.idle(store)
        assertNull(store.selectedRecordingId.value)
        assertFalse(screen.shows("Кофе с Анной"))
        // Deleting removes the recording's whole folder, not only its list entry.
        assertFalse(store.storage.getDirectory(id).exists())
    }

    @Test
    fun recognisesAndTranslatesAgainThroughTheStandIns() {
        StandIns.start()
        Recordings.key("test-key")
        Recordings.online()
        Recordings.fewOfEachKind(store)
        val cafe = recording("Разговор в кафе")
        // Blanking the first phrase's translation and marking it offline is what makes the page
        // offer AI translation.
        cafe.getJSONArray("phrases").getJSONObject(0).put("translation", "").put("kind", "offline")
        store.saveRecording(cafe, false)
        val screen = history()
        screen.tap("Разговор в кафе")

        screen.tap("Перевести офлайн-фразы через ИИ")
        screen.waitFor("[ru] Hello there")
        // Once no offline phrase is left, the button goes away.
        assertFalse(screen.shows("Перевести офлайн-фразы через ИИ"))

        screen.tap("Распознать запись заново, спокойно")
        val texts = screen.waitFor("Фрагмент 3")
        // Recognising again replaces the phrases with fragments of the audio, the first covering
        // 0.0–5.0 s, each with its translation, and the old "Hello there" is gone.
        assertTrue(texts.toString(), texts.containsAll(listOf("Фрагмент 1: 0.0–5.0 с", "[ru] Фрагмент 1: 0.0–5.0 с")))
        assertFalse(texts.contains("Hello there"))

        Recordings.key("wrong-key")
        screen.tap("Распознать запись заново, спокойно")
        screen.waitFor("Не получилось")
        assertTrue(screen.texts().toString(), screen.shows("Не получилось: OpenAI Whisper не принял ключ: Invalid credentials"))
        StandIns.stop()
    }

    @Test
    fun importsAWavFileAsARecording() {
        // 6 s of silence; the file's name without .wav becomes the recording's title.
        val file = Recordings.wav(File(Files.createTempDirectory("import").toFile(), "Лекция.wav"), 6)
        val screen = history()
        screen.tap("Импорт")
        screen.pick(file)
        screen.waitFor("Лекция")
        Recordings.idle(store)
        val lecture = recording("Лекция")
        assertEquals("memo", lecture.getString("kind"))
        assertEquals(6.0, lecture.getDouble("duration"), 0.01)
        // The stored audio has the same length as the picked file.
        assertEquals(file.length(), store.storage.getWavFile(lecture.getString("id")).length())
        assertTrue(screen.shows("0:06 · Русский"))
    }
}
