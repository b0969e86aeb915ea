/*
 * A small working replacement for ML Kit's on-device language identification (not served): it
 * tells languages apart by their script, and Latin-script ones by their common words. Only the
 * members that LanguageDetector calls.
 */
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class IdentifiedLanguage(val languageTag: String, val confidence: Float)

class LanguageIdentificationOptions private constructor(val confidenceThreshold: Float) {
    class Builder {
        private var threshold = 0.5f

        fun setConfidenceThreshold(threshold: Float) = apply { this.threshold = threshold }

        fun build() = LanguageIdentificationOptions(threshold)
    }
}

class LanguageIdentifier(private val options: LanguageIdentificationOptions) {
    /**
     * The task returned here has already completed, whereas ML Kit runs identification
     * asynchronously and completes the task later.
     */
    fun identifyPossibleLanguages(text: String): Task<List<IdentifiedLanguage>> =
        Tasks.forResult(scores(text).filter { it.confidence >= options.confidenceThreshold }.sortedByDescending { it.confidence })

    private fun scores(text: String): List<IdentifiedLanguage> {
        val letters = text.filter { it.isLetter() }
        if (letters.isEmpty()) return listOf(IdentifiedLanguage("und", 1f))
        val byScript = SCRIPTS.map { (tag, range) -> tag to letters.count { it in range }.toFloat() / letters.length }
            .filter { it.second > 0f }
        val latin = letters.count { it in 'a'..'z' || it in 'A'..'Z' || it in '\u00c0'..'\u024f' }.toFloat() / letters.length
        val words = text.lowercase().split(Regex("[^\\p{L}']+")).filter { it.isNotEmpty() }
        val byWords = if (latin == 0f || words.isEmpty()) emptyList() else COMMON_WORDS.map { (tag, common) ->
            tag to latin * (0.3f + 0.7f * words.count { it in common } / words.size)
        }
        return (byScript + byWords).map { IdentifiedLanguage(it.first, it.second) }
    }

    companion object {
        /**
         * Only these eight script tags and the six Latin-script languages below can be reported,
         * far fewer than ML Kit identifies.
         */
        private val SCRIPTS = listOf(
            "ru" to '\u0400'..'\u04ff', "el" to '\u0370'..'\u03ff', "he" to '\u0590'..'\u05ff',
            "ar" to '\u0600'..'\u06ff', "hi" to '\u0900'..'\u097f', "ja" to '\u3040'..'\u30ff',
            "zh" to '\u4e00'..'\u9fff', "ko" to '\uac00'..'\ud7af',
        )
        private val COMMON_WORDS = mapOf(
            "en" to setOf("the", "and", "is", "are", "you", "to", "of", "it", "in", "that", "what", "this", "i", "we", "have", "do"),
            "es" to setOf("el", "la", "de", "que", "y", "en", "es", "los", "por", "un", "una", "muy", "qué", "dónde", "hola", "yo"),
            "de" to setOf("der", "die", "das", "und", "ist", "nicht", "ich", "sie", "wir", "ein", "eine", "zu", "mit", "wo", "ja"),
            "fr" to setOf("le", "la", "les", "et", "est", "je", "vous", "nous", "une", "des", "pas", "que", "bonjour", "où", "oui"),
            "it" to setOf("il", "lo", "la", "che", "e", "è", "non", "sono", "una", "per", "ciao", "dove", "grazie", "sì", "io"),
            "pt" to setOf("o", "a", "os", "que", "e", "é", "não", "uma", "um", "para", "obrigado", "onde", "eu", "você", "sim"),
        )
    }
}

object LanguageIdentification {
    @JvmStatic
    fun getClient(options: LanguageIdentificationOptions) = LanguageIdentifier(options)
}
