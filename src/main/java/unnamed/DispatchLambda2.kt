/*
 * Interrupts the holder's current source, with default priority when kind is 0 and with user-input
 * priority for any other kind.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

internal class DispatchLambda2(
    private val holder: SourceHolder,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.interrupt(MutatePriority.Default)
            else -> holder.interrupt(MutatePriority.UserInput)
        }
    }
}
