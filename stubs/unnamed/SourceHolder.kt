/*
 * Stands in for the library-internal holder whose current scroll or drag DispatchLambda2 stops
 * (probably compose-foundation's ScrollableState.stopScroll(MutatePriority)).
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface SourceHolder {
    suspend fun interrupt(priority: MutatePriority)
}
