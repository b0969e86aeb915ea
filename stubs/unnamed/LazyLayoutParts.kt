/*
 * Stands in for compose-foundation's LazyLayout internals that ComposeLambdaImpl's branch 0 (a copy
 * of LazyLayout's body) builds field by field: the item content factory (SharedHolder), the item
 * reuse policy, the Android prefetch schedulers (one bound to a View, one for Robolectric), their
 * comparator and frame callback, the DisposableEffect holder, the prefetch-state modifier and a
 * flag. Only the members that copy touches; nothing in the app reaches it.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import android.view.Choreographer
import android.view.View
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import java.util.PriorityQueue

/** LazyLayoutItemContentFactory: the saveable state holder, the item provider and the item lambdas. */
class SharedHolder {
    @JvmField var stateStore: SaveableStateHolder? = null
    @JvmField var itemProvider: (() -> Any?)? = null
    @JvmField var lambdaCache: MutableScatterMap<Any, Any>? = null
}

/** LazyLayoutItemReusePolicy: every slot is kept and any slot may be reused. */
class ItemReusePolicy(@Suppress("UNUSED_PARAMETER") kind: Int) : SubcomposeSlotReusePolicy {
    @JvmField var state0: SharedHolder? = null
    @JvmField var state1: MutableObjectIntMap<Any>? = null

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {}

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?) = true
}

/** The prefetch scheduler used under Robolectric: requests are dropped. */
class TestPrefetchPlanner : PrefetchScheduler {
    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {}
}

/** AndroidPrefetchScheduler: requests queue up while its view is attached. */
class ViewPrefetchScheduler : PrefetchScheduler, View.OnAttachStateChangeListener {
    @JvmField var view: View? = null
    @JvmField var queue: PriorityQueue<PrefetchRequest>? = null
    @JvmField var choreographer: Choreographer? = null
    @JvmField var frameCallback: PrefetchFrameCallback? = null
    @JvmField var attached = false

    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {
        queue?.add(prefetchRequest)
    }

    override fun onViewAttachedToWindow(v: View) {
        attached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
    }

    companion object {
        /** The frame interval of the first view that made a scheduler; 0 until then. */
        @JvmField var frameIntervalNanos = 0L
    }
}

/** Orders the queued requests; they all rank the same. */
class PriorityComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<PrefetchRequest> {
    override fun compare(a: PrefetchRequest, b: PrefetchRequest) = 0
}

/** The scheduler's frame callback: nothing runs per frame. */
class PrefetchFrameCallback : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}
}

/** DisposableEffectImpl: runs the effect when remembered and its onDispose when forgotten. */
class EffectHolder(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

/** TraversablePrefetchStateModifierElement: the prefetch state carried in the modifier chain. */
class PrefetchModifier : Modifier.Element {
    @JvmField var state: LazyLayoutPrefetchState? = null
}

/** A foundation flag the copy reads and does not use. */
object PrefetchConfig {
    @JvmField val value = 0
}
