/*
 * Stands in for activity-compose's BackHandler (not served): it registers with the back
 * dispatcher of the host (ComposeHost) while it is in the composition and enabled.
 */
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val callback = remember { ComposeHost.BackCallback(enabled) { currentOnBack() } }
    SideEffect { callback.enabled = enabled }
    val callbacks = LocalBackCallbacks.current
    DisposableEffect(callbacks) {
        callbacks.add(callback)
        onDispose { callbacks.remove(callback) }
    }
}
