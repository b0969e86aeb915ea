/*
 * What the recording control helpers of RecordingStartCoroutine.kt and RecordingWorker.kt take: the
 * control's progress state (RecorderContext) with the start parameters it reports (SttStartParams),
 * and one pulse of the repeating pulse animation (playPulse).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState

/** The parameters a recognition start was made with, handed back with each progress step. */
class SttStartParams(val engine: String?, val language: String?)

class RecorderContext(
    val progress: Animatable<Float, AnimationVector1D>,
    val isRecording: MutableState<Boolean>,
    val onProgress: (SttStartParams?, Float) -> Unit,
)

/** The value springs up from 1 and back; items, first and second are what the pulse is shown for. */
suspend fun playPulse(animatable: Animatable<Float, AnimationVector1D>, spec: SpringSpec<Float>, items: List<*>, first: Any?, second: Any?) {
    animatable.animateTo(1.15f, spec)
    animatable.animateTo(1f, spec)
}
