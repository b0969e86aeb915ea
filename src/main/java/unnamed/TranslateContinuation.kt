/*
 * Translates one phrase's original text, then lowers the session's phrase count and applies the
 * result with its styled source. On the AI-only path any failure yields null, so nothing is
 * applied, but the count still drops.
 */
package unnamed

import org.json.JSONObject

private suspend fun translateContinuation(
    useAi: Boolean,
    translator: TranslationClient,
    phrase: JSONObject,
    context: ArrayList<String>,
    allowAi: Boolean,
    presenter: TranslationSession,
    originWithStyleParts: String,
) {
    val original = phrase.optString("original")

    val result: TranslationResult? = if (!useAi) {
        translator.translateOrFallback(original, context, allowAi)
    } else {
        runCatching {
            TranslationResult(
                text = translator.translateText(original, context),
                kind = TranslationSource.AI,
            )
        }.getOrNull()
    }

    presenter.activeTranslations.value = presenter.activeTranslationCount - 1
    if (result != null) {
        presenter.applyTranslation(result, originWithStyleParts)
    }
}
