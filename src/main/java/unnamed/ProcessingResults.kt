/*
 * The entries of TranslationSession.resultsById, keyed by recording id: ResultEntry while a
 * scenario's processing runs, then Done or Failed.
 */
package unnamed

open class ResultEntry {
    var name: String = ""
}

class Done(val name: String, val isDictation: Boolean)

class Failed(val message: String)
