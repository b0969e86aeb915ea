/*
 * Stands in for the on-device translator (ML Kit Translation), which no registry serves: a plain
 * stand-in that marks the text with the language pair, by a visible rule. Like ML Kit, it translates
 * only between languages whose models are on the phone (English always is): a model is there when a
 * file named by its locale (such as "es-ES") is in the app's files dir under offline-models;
 * downloading writes that file.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OfflineTranslator(val kind: Int) {
    suspend fun translate(text: String, from: String, to: String): String {
        val missing = listOf(from, to).filter { it != "en" && !hasModel(it) }
        if (missing.isNotEmpty()) throw IllegalStateException("нет офлайн-модели: " + missing.joinToString())
        return "[$from→$to] $text"
    }

    private fun hasModel(code: String): Boolean {
        val models = AppRegistry.app?.let { File(it.filesDir, "offline-models").list() }.orEmpty()
        return models.any { it.substringBefore('-') == code }
    }

    companion object {
        private fun marker(context: Context, locale: String) = File(File(context.filesDir, "offline-models"), locale)

        @JvmStatic
        fun isDownloaded(context: Context, locale: String): Boolean = marker(context, locale).exists()

        /** Fetches locale's model in ten steps, reporting the share done after each, then keeps its marker. */
        suspend fun download(context: Context, locale: String, onProgress: (Float) -> Unit) {
            for (step in 1..10) {
                delay(100)
                onProgress(step / 10f)
            }
            withContext(Dispatchers.IO) {
                marker(context, locale).apply { parentFile?.mkdirs() }.writeText(locale)
            }
        }
    }
}
