/*
 * Wraps translation requests sent through Core.request, each carrying user info, keys and the
 * language pair. translateOrFallback chains its attempts: AI when allowed, then the shared offline
 * translator, then an empty result marked FAILED. Failures of the first two steps, other than
 * cancellation, are swallowed.
 */
package unnamed

import com.kvp.dictum.core.Core
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class TranslationClient(
    val userInfo: JSONObject,
    val keys: JSONObject?,
    val sourceLanguage: String,
    val targetLanguage: String,
) {
    /**
     * Shared by all instances, so one offline translator serves every client.
     */
    companion object {
        val offlineTranslator = OfflineTranslator(17)

        val cache = mutableMapOf<String, String>()
        val pendingKeys = mutableSetOf<String>()
    }

    suspend fun translateText(text: String, context: List<String>): String {
        val params = toObject(
            "phone" to userInfo.toString(),
            "keys" to keys,
            "text" to text,
            "context" to JSONArray(context),
            "from" to sourceLanguage,
            "to" to targetLanguage,
        )
        // Core's network commands block, so they run on the IO dispatcher.
        val response = withContext(Dispatchers.IO) { Core.request("translate.ai", params) }
        // A non-object response fails the cast, and getString throws if text is absent; in both
        // cases the exception reaches the caller.
        return (response as JSONObject).getString("text")
    }

    suspend fun joinParts(
        parts: ArrayList<String>,
        context: ArrayList<String>,
    ): JSONArray {
        val params = toObject(
            "phone" to userInfo.toString(),
            "keys" to keys,
            "parts" to JSONArray(parts),
            "context" to JSONArray(context),
            "from" to sourceLanguage,
            "to" to targetLanguage,
        )
        val response = withContext(Dispatchers.IO) { Core.request("translate.join", params) }
        // Returns the server's groups array as is.
        return (response as JSONObject).getJSONArray("groups")
    }

    suspend fun translateOrFallback(
        text: String,
        context: List<String>,
        allowAi: Boolean,
    ): TranslationResult {
        // When allowAi is false, the AI request is skipped entirely.
        if (allowAi) {
            try {
                return TranslationResult(translateText(text, context), TranslationSource.AI)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
            }
        }
        try {
            return TranslationResult(offlineTranslator.translate(text, sourceLanguage, targetLanguage), TranslationSource.OFFLINE)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
        // Reached only when both attempts threw.
        return TranslationResult("", TranslationSource.FAILED)
    }
}
