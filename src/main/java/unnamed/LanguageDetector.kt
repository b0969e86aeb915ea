/*
 * Identifies a text's language with a shared, lazily built ML Kit client, and falls back to the
 * caller's default unless an allowed language scores high enough.
 */
package unnamed

import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

object LanguageDetector {

    /**
     * The client reports candidates down to 0.3 confidence, but detectLanguage keeps only those at
     * 0.5 or more.
     */
    val detectorHolder = lazy {
        val options = LanguageIdentificationOptions.Builder()
            .setConfidenceThreshold(0.3f)
            .build()
        LanguageIdentification.getClient(options)
    }

    /**
     * The detected language must be in allowedLanguages; otherwise default is returned.
     */
    suspend fun detectLanguage(
        text: String,
        default: String,
        allowedLanguages: ArrayList<String>,
    ): String {
        val words = text.trim().split("\\s+".toRegex())
        // Short input never reaches the identifier: "good morning" splits into 2 tokens and
        // returns default.
        if (words.size < 3) return default
        return try {
            val list: List<IdentifiedLanguage> =
                detectorHolder.value.identifyPossibleLanguages(text).await()
            list.filter { it.languageTag in allowedLanguages }
                .maxByOrNull { it.confidence }
                ?.takeIf { it.confidence >= 0.5f }
                ?.languageTag
                ?: default
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            default
        }
    }
}
