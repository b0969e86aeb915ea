/*
 * Stands in for the on-device translator (ML Kit Translation), which no registry serves: a plain
 * stand-in that marks the text with the language pair, by a visible rule. A language's model counts
 * as downloaded once its marker file is in the app's files dir; downloading writes that file.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OfflineTranslator(val kind: Int) {
    suspend fun translate(text: String, from: String, to: String): String = "[$from→$to] $text"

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
