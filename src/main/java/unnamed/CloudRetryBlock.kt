/*
 * Retries the preferred cloud after the phone took over: a few tries some seconds apart. When the
 * cloud starts, it takes the phone's place in the session, the phone stops and the notice goes.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CloudRetryBlock(
    private val session: RecognitionSession,
    private val cloud: RecognitionStarter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repeat(ATTEMPTS) {
                delay(RETRY_DELAY_MS)
                val recognizer = try {
                    cloud.invoke(session.events)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.log("WARN", "Cloud retry failed: " + e.message)
                    return@repeat
                }
                val phone = synchronized(session.lock) {
                    val previous = session.recognizer
                    session.recognizer = recognizer
                    previous
                }
                phone.stop()
                session.notice = null
                AppLog.log("INFO", "Recognizes: " + (recognizer as? CloudRecognizer)?.cloudName)
                return
            }
        } finally {
            synchronized(session.lock) {
                session.buffered = null
            }
        }
    }

    companion object {
        const val ATTEMPTS = 3
        const val RETRY_DELAY_MS = 5000L
    }
}
