/*
 * Stands in for activity-compose's launcher internals that DictumScreens inlines from
 * rememberLauncherForActivityResult (not served): the registry-owner composition local, the
 * launcher holder and the managed launcher, the registration effect, and the key generator.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import java.util.UUID

object ActivityResultLocals {
    @JvmField
    val REGISTRY_OWNER = compositionLocalOf<ActivityResultRegistryOwner?> { null }
}

object LauncherKeys {
    @JvmField
    val GENERATOR: () -> String = { UUID.randomUUID().toString() }
}

class LauncherHolder {
    var launcher: ActivityResultLauncher<String>? = null
}

class ManagedLauncher {
    @JvmField
    var holder: LauncherHolder? = null

    fun launch(input: String) {
        holder?.launcher?.launch(input) ?: error("Launcher has not been initialized")
    }
}

/** Registers the launcher while it is in the composition. */
class LauncherRegistration(
    private val holder: LauncherHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContracts.RequestPermission,
    private val callback: State<Function1<Boolean, Any?>>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract, ActivityResultCallback { callback.value.invoke(it) })
        return scope.onDispose { holder.launcher?.unregister() }
    }
}

/** A DisposableEffect as a remembered value: runs the effect when remembered, disposes it when forgotten. */
class DisposableEffectHandle(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}
