/*
 * Stands in for the on-device translator (ML Kit Translation), which no registry serves: a plain
 * stand-in that marks the text with the language pair, by a visible rule.
 */
package unnamed

class OfflineTranslator(val kind: Int) {
    suspend fun translate(text: String, from: String, to: String): String = "[$from→$to] $text"
}
