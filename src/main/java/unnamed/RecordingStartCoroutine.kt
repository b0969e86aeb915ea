/*
 * Suspending helpers for a recording control: one sends a start request through Core, one animates
 * progress while reporting each frame, and one ends a pending press.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.kvp.dictum.core.Core
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

suspend fun rec_start(engine: String?, language: String?, live: Boolean, keys: JSONObject?) = coroutineScope {
    Core.request(
        "rec.start", toObject(
            "engine" to engine,
            "language" to language,
            "live" to live,
            "keys" to keys
        )
    )
}

suspend fun animateProgress(
    progressStep: Boolean,
    recorder: RecorderContext,
    animationSpec: AnimationSpec<Float>,
    startParams: SttStartParams?,
) = coroutineScope<Unit> {
    try {
        // Restart the progress from zero before animating it to the end.
        if (progressStep) recorder.progress.snapTo(0f)
        // Each frame passes the current animated value, together with startParams, to onProgress.
        recorder.progress.animateTo(1f, animationSpec) {
            recorder.onProgress(startParams, value)
        }
    } finally {
        recorder.isRecording.value = false
    }
}

suspend fun endPress(
    pressedInteraction: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) = coroutineScope {
    // Does nothing when no press is pending, so repeat calls emit nothing.
    val press = pressedInteraction.value ?: return@coroutineScope
    // A released press emits Release, otherwise Cancel, and both refer to the stored press.
    val endInteraction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(endInteraction)
    pressedInteraction.value = null
}
