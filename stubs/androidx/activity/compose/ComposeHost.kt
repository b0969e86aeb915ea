/*
 * Stands in for activity-compose (not served, and Compose's Android build is not either):
 * setContent for an android.app.Activity composes into an ImageComposeScene the size of the
 * activity's window and provides the Android-only composition locals (LocalContext,
 * LocalConfiguration), the activity as the ActivityResultRegistryOwner, and a back dispatcher
 * that BackHandler registers with and the activity's back press feeds.
 */
package androidx.activity.compose

import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import unnamed.ActivityResultLocals
import java.util.WeakHashMap

class ComposeHost(val activity: Activity, content: @Composable () -> Unit) {
    class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

    private val backCallbacks = ArrayList<BackCallback>()

    val scene: ImageComposeScene

    init {
        val metrics = activity.resources.displayMetrics
        scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
            CompositionLocalProvider(
                LocalContext provides activity,
                LocalConfiguration provides activity.resources.configuration,
                LocalBackCallbacks provides backCallbacks,
                ActivityResultLocals.REGISTRY_OWNER provides (activity as? ActivityResultRegistryOwner),
                content = content,
            )
        }
    }

    /** The newest enabled BackHandler takes the back press; false when none does. */
    fun onBackPressed(): Boolean {
        val callback = backCallbacks.lastOrNull { it.enabled } ?: return false
        callback.onBack()
        return true
    }

    companion object {
        private val hosts = WeakHashMap<Activity, ComposeHost>()

        @JvmStatic
        fun of(activity: Activity): ComposeHost? = hosts[activity]

        internal fun attach(activity: Activity, content: @Composable () -> Unit) {
            hosts.remove(activity)?.scene?.close()
            hosts[activity] = ComposeHost(activity, content)
        }
    }
}

internal val LocalBackCallbacks = staticCompositionLocalOf<MutableList<ComposeHost.BackCallback>> { ArrayList() }

fun Activity.setContent(content: @Composable () -> Unit) = ComposeHost.attach(this, content)
