/*
 * Stands in for the captures and the suspend call of FloatAnimationLambda, probably material3's
 * TopAppBar settling (the private settleAppBar(state, velocity, flingAnimationSpec,
 * snapAnimationSpec)); which state and specs they are is unknown, so animate does nothing here.
 */
package unnamed

class AnimationParams(val target: Any?, val spec: Any?, val bounds: Any?)

suspend fun animate(target: Any?, value: Float, spec: Any?, bounds: Any?) {
}
