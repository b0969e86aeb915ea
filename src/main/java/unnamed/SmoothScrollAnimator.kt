/*
 * Scrolls toward a target that may change mid-flight, jumping one maxStep at once for large
 * distances and animating the rest with a tween of at most 100 ms. Each pass measures the
 * distance, scrolls through scroller, then asks it for a new target; the loop repeats only when
 * one arrives.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class SmoothScrollAnimator(
    var target: Float,
    var animationState: AnimationState<Float, AnimationVector1D>,
    var request: ScrollRequest,
    private val maxStep: Float,
    private val scroller: AutoScroller,
    private val speed: Float,
    private val config: ScrollConfig
) {
    suspend fun run(scope: ScrollScope) {
        var active = true
        while (active) {
            active = false

            val delta = target - animationState.value

            if (!request.snap && !(abs(delta) < maxStep)) {
                // Jump by one step right away, then animate the rest of the way.
                val step = sign(delta) * maxStep
                scroller.scrollBy(scope, step)
                animationState = animationState.copy(value = animationState.value + step)

                // Example: target 500, value 0, maxStep 200 and speed 2 give a 200 jump, then 300
                // / 2 = 150, capped to 100 ms.
                var duration = (abs(target - animationState.value) / speed).roundToInt()
                if (duration > 100) {
                    duration = 100
                }

                // These snapshots fix the end point for this animation; a later target change is
                // picked up on the next pass.
                val state = animationState
                val targetValue = target
                val checkRetarget = {
                    if (scroller.hasNewTarget(this, config)) {
                        active = true
                    }
                }
                var lastValue = state.value
                state.animateTo(
                    targetValue = targetValue,
                    animationSpec = tween(durationMillis = duration, easing = LinearEasing),
                    sequentialAnimation = true
                ) {
                    // Scrolls by the per-frame difference, since scrollBy takes a relative amount.
                    scroller.scrollBy(scope, value - lastValue)
                    lastValue = value
                    checkRetarget()
                    if (active) {
                        cancelAnimation()
                    }
                }

                if (!active) {
                    // The wait shrinks by the animation time, e.g. 50 - 30 = 20 ms.
                    active = scroller.awaitNewTarget(this, config, 50L - duration)
                }
                continue
            }

            scroller.scrollBy(scope, delta)
            active = scroller.awaitNewTarget(this, config, 50L)
        }
    }
}
