/*
 * TEMPORARY: CoroutineLambda kind 4 calls recognizeAgain of RecordingScreenKt.kt, which is still
 * left out of the build. This declaration stands for it until then, and goes when
 * RecordingScreenKt.kt builds (the two would clash). Nothing reaches kind 4 before that.
 */
package unnamed

suspend fun recognizeAgain(store: JsonSource, recordingId: String, translationOption: Boolean, status: (String) -> Unit): String? =
    throw UnsupportedOperationException("recognizeAgain comes with RecordingScreenKt.kt")
