/*
 * A started recognition: the recognizer that runs, the starters not yet tried, and the channel all
 * of them send their events to. A notice tells the user when the preferred cloud lost to the
 * phone; the cloud retry runs in the session's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

class RecognitionSession(
    recognizer: Recognizer,
    val starters: List<RecognitionStarter>,
    val events: Channel<RecognitionEvent>,
) {
    /** Swapped under lock when the cloud retry wins. */
    @Volatile
    var recognizer: Recognizer = recognizer

    @Volatile
    var notice: String? = null

    val lock = Any()

    /** A fresh list while a cloud retry runs, null otherwise; written under lock. */
    var buffered: ArrayList<RecognitionEvent>? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Stops the running recognizer and the cloud retry, and closes the channel. */
    fun stop() {
        recognizer.stop()
        scope.cancel()
        events.close()
    }
}
