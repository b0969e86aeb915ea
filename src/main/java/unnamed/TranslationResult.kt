package unnamed

/** Where a phrase's translation came from; key is what the phrase's "kind" field stores. */
enum class TranslationSource(val key: String) { AI("ai"), OFFLINE("offline"), FAILED("failed") }

class TranslationResult(val text: String, val kind: TranslationSource)
