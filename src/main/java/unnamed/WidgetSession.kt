/*
 * What a home-screen widget's tap does in the app (SessionSyncCoroutine's applyStartup and
 * applyText run it through runSession): a scenario id in the options starts that scenario the way
 * the Запись tab does, and a text becomes a dictation in История through the main dictation
 * scenario's text processing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kvp.dictum.MainActivity
import com.kvp.dictum.ScenarioWidgetReceiver
import com.kvp.dictum.core.Core
import java.util.concurrent.Executor

/** A widget's id. */
data class WidgetId(val appWidgetId: Int)

class WidgetSession(val context: Context, val store: JsonSource, val widget: WidgetId) {
    fun applyOptions(options: Bundle?) {
        val scenario = options?.getString(ScenarioWidgetReceiver.SCENARIO_ID)?.let { store.findScenario(it) } ?: return
        store.statusFlow.value = scenario
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun runAction(text: String) {
        val scenario = store.scenarios.map { it as org.json.JSONObject }.firstOrNull { it.optString("input") == "voice" } ?: return
        val language = store.phone.optString("dictationLanguage", "ru")
        val processed = runCatching {
            Core.request("text.run", toObject("settings" to store.settingsJson, "phone" to store.phone.toString(),
                "id" to scenario.getString("id"), "text" to text, "language" to language, "keys" to store.apiKeys())).optString("text")
        }.getOrNull()?.ifEmpty { null } ?: text
        val recording = Core.request("recording.new", toObject("kind" to "dictation", "title" to scenario.optString("name"),
            "theirLanguage" to language, "myLanguage" to language, "scenarioID" to scenario.getString("id"), "hasAudio" to false))
        recording.getJSONArray("phrases").put(Core.request("recording.phrase", toObject("speaker" to "me", "original" to text, "language" to language)))
        store.saveRecording(recording.put("text", processed), false)
    }
}

/** Widget work runs on the main thread. */
val JsonSource.executor: Executor
    get() = context.mainExecutor

/** Runs a widget's action in the app, then draws the widgets again. */
fun JsonSource.runSession(context: Context, widget: WidgetId, options: Bundle?, block: (WidgetSession) -> Unit) {
    block(WidgetSession(context, this, widget))
    ScenarioWidgetReceiver.updateAll(context)
}
