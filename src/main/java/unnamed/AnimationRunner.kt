/*
 * Drives one shared Animatable either toward 0 or into an endless rotation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

class AnimationRunner(
    private val animatable: Animatable<Float, AnimationVector1D>
) {

        suspend fun runFade() {
            animatable.animateTo(0f)
        }

        /**
         * animateTo does not return until cancelled; each 4666 ms cycle restarts from the starting
         * value and runs to 360.
         */
        suspend fun runRotate() {
            animatable.animateTo(
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 4666, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    
}
