/*
 * Stands in for compose-animation-core's Transition internals that SettingsSections' copy of
 * updateTransition / rememberTransition / createTransitionAnimation names: the transition
 * (AnimatedValue), its state (AnimatedSource), one animation of it (AnimationHolder, the
 * TransitionAnimationState) and that animation's seek fraction (AnimationValue). Only the members
 * the copy calls; nothing in the app reaches it.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatedSource(initialState: Any?) {
    @JvmField val currentState: MutableState<Any?> = mutableStateOf(initialState)
}

class AnimatedValue(@JvmField val source: AnimatedSource) {
    private val animations = mutableListOf<AnimationHolder>()

    fun isSeeking() = false

    /** Moves the transition to targetState. */
    fun update(targetState: Any?, composer: Composer, changed: Int) {
        source.currentState.value = targetState
    }

    fun addAnimation(holder: AnimationHolder) = animations.add(holder)

    fun removeAnimation(holder: AnimationHolder) {
        animations.remove(holder)
    }

    fun onDisposed() = animations.clear()
}

/** The seek fraction: -1 for none, -3 to snap to the target. */
class AnimationValue {
    var fraction = -1f
}

class AnimationHolder(
    @JvmField val transition: AnimatedValue,
    initialValue: Any?,
    private val zeroVector: AnimationVector,
    private val typeConverter: TwoWayConverter<Any?, AnimationVector>,
) {
    @JvmField val targetValueState: MutableState<Any?> = mutableStateOf(initialValue)
    @JvmField val specState: MutableState<FiniteAnimationSpec<Any?>> = mutableStateOf(spring())
    @JvmField val pendingState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)
    @JvmField val seekFraction = AnimationValue()
    @JvmField var initialized = false
    private var startValue = initialValue

    fun animation() = TargetBasedAnimation(specState.value, typeConverter, startValue, targetValueState.value, initialVelocityVector = zeroVector)

    /** Restarts the animation from value. */
    fun startFrom(value: Any?, interrupted: Boolean) {
        startValue = value
    }
}
