/*
 * What a recognizer reports on its session's channel: speech began, text so far, a finished
 * phrase (with its language when the recognizer tells it), or an error that stopped it.
 */
package unnamed

sealed class RecognitionEvent

object SpeechDetected : RecognitionEvent()

class PartialResult(val text: String) : RecognitionEvent()

class FinalResult(val text: String, val language: String? = null) : RecognitionEvent()

class RecognitionError(val message: String) : RecognitionEvent()
