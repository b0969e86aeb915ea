/*
 * The one job that a relaunch replaces (CoroutineTask 3): the new job first cancels the job it
 * replaces and waits for it to end (SuspendBlock 16).
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class JobSlot {
    @JvmField val job = AtomicReference<Job?>(null)
}

class SuspendBlock(val previous: Job?, val slot: JobSlot, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
