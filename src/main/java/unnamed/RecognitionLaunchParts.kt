/*
 * The tasks that RecognitionLaunchLambda's labels 2 and default launch: the text's processing by
 * the main dictation scenario (Core text.run) and putting a text on the clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.kvp.dictum.core.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** The processed text goes to target, a refusal's text to extra; the status is cleared after. */
class TextTaskLambda(
    val text: String, val store: JsonSource, val target: MutableState<String?>, val status: MutableState<String?>,
    val extra: MutableState<String?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val scenario = store.scenarios.map { it as JSONObject }.first { it.optString("input") == "voice" }
            target.value = withContext(Dispatchers.IO) {
                Core.request("text.run", toObject("settings" to store.settingsJson, "phone" to store.phone.toString(),
                    "id" to scenario.getString("id"), "text" to text, "keys" to store.apiKeys())).optString("text")
            }
        } catch (e: ServiceException) {
            extra.value = e.message
        } finally {
            status.value = null
        }
    }
}

/** Puts argument on the clipboard; target keeps it and the status is cleared. */
class ContextTaskLambda(
    val context: Context, val argument: String, val status: MutableState<String?>, val target: MutableState<String?>,
    completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, argument))
        target.value = argument
        status.value = null
    }
}
