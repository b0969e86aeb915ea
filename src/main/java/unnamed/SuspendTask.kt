/*
 * Calls dispatch inside coroutineScope and returns its result once that scope completes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun SuspendTask.runDispatch() = coroutineScope {
    dispatch()
}
