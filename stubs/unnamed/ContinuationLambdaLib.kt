/*
 * Stands in for the library internals that ContinuationLambda's library states name, with only
 * the members they use. State 0 (animation-core's Animatable frame lambda): AnimationUpdates.clamp
 * is Animatable's private clampToBounds. State 1 (a DisposableEffect that registers a callback;
 * which library is unknown): EffectSpec, Registry, RegistryTarget, RegistryKey, RegistryContext,
 * Handle, TripleLambda (the registered callback), Registration, DisposeResult. State 3 (a
 * DisposableEffect that sets a host's entry; library unknown): ItemHost, ItemProvider,
 * StateHandle, HostEntry, DisposeLambda. State 4 (a scroll-animation frame; library unknown):
 * ScrollPerformer, ScrollTarget, FloatChecks. State 6's icon cache: FilledIcons (the backing field
 * of material-icons-extended's Icons.Filled.Tune, which is not a dependency).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

object AnimationUpdates {
    /** Animatable's value held within its bounds; Java cannot call the private function, so reflection does. */
    @JvmStatic
    fun clamp(animatable: Animatable<*, *>, value: Any?): Any? =
        Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java)
            .apply { isAccessible = true }.invoke(animatable, value)
}

interface Handle
interface RegistryKey
interface RegistryContext

class EffectSpec(val isEnabled: Boolean, @JvmField val descriptor: Any?, @JvmField val startHandle: Handle, @JvmField val endHandle: Handle) {
    @JvmField
    var registration: Registration? = null
}

interface RegistryTarget {
    fun register(key: RegistryKey, context: RegistryContext, callback: TripleLambda, endHandle: Handle)
}

class Registry(@JvmField val target: RegistryTarget) {
    @JvmField
    val current = AtomicReference<Registration?>()
}

class Registration(val registry: Registry, val target: RegistryTarget)

class TripleLambda(val kind: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
}

/** State 1's effect result; it disposes of nothing. */
class DisposeResult(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

interface ItemProvider
interface StateHandle

class HostEntry {
    @JvmField var provider: ItemProvider? = null
    @JvmField var state: Any? = null
    @JvmField var handle: StateHandle? = null
    @JvmField var active = false
}

class ItemHost {
    @JvmField var entry: HostEntry? = null
}

/** State 3's effect result; it disposes of nothing. */
class DisposeLambda(val kind: Int) : DisposableEffectResult {
    @JvmField var host: ItemHost? = null

    override fun dispose() {}
}

interface ScrollTarget

interface ScrollPerformer {
    fun performScroll(target: ScrollTarget, delta: Float): Float
}

object FloatChecks {
    @JvmStatic
    fun isNearZero(value: Float) = abs(value) < 0.5f
}

object FilledIcons {
    @JvmField
    var tune: ImageVector? = null
}
