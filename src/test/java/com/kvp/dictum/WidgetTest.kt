/*
 * Creates the scenario widget on AppWidgetManager's shadow and reads its rows as TextViews. A tap
 * on the recorder row starts that scenario, a rename in the store shows up on the widget, and the
 * clipboard row turns the clipboard's text into a dictation.
 */
package com.kvp.dictum

import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.Pair
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: the scenarios, a tap that starts one, the text action, and a rename. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    /**
     * Depth-first over the view tree, so rows come out in the order the layout places them; views
     * that are neither groups nor TextViews are dropped.
     */
    private fun rows(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { rows(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    @Test
    fun showsStartsAndFollowsTheScenarios() {
        val screen = Screen()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The Screen is built first so the app is running when the widget is created.
        val id = widgets.createWidget(ScenarioWidgetReceiver::class.java, R.layout.widget_scenarios)
        assertEquals(listOf("Разговор", "Диктовка", "Диктофон", "Текст из буфера"), rows(widgets.getViewFor(id)).map { it.text.toString() })

        rows(widgets.getViewFor(id)).first { it.text == "Диктофон" }.performClick()
        screen.settle(500)
        // The recorder row's tap starts the scenario with id recorder, seen as the store's current
        // status.
        assertEquals("recorder", (app.store.statusFlow.value as JSONObject).getString("id"))

        app.store.editScenario("recorder", Pair("name", "Заметки"))
        screen.settle()
        // The rename goes through the store alone, and the widget picks it up after the settle.
        assertTrue(rows(widgets.getViewFor(id)).any { it.text == "Заметки" })

        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "купить хлеб"))
        // The clipboard is filled first, because the tap reads it.
        rows(widgets.getViewFor(id)).first { it.text == "Текст из буфера" }.performClick()
        screen.settle(500)
        val dictation = app.store.recordings.map { it as JSONObject }.first { it.optString("kind") == "dictation" }
        // The clipboard text becomes the first phrase's original in the first dictation among the
        // store's recordings.
        assertEquals("купить хлеб", dictation.getJSONArray("phrases").getJSONObject(0).getString("original"))
    }
}
