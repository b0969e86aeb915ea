/*
 * The recognition choices that startRecognition reads: the cloud to use (none when null), whether
 * the cloud detects the language itself, and whether the cloud is tried before the phone.
 */
package unnamed

class RecognitionSettings(
    val cloudName: String?,
    val autoLanguage: Boolean,
    val cloudFirst: Boolean,
)
