/*
 * Animates params.target toward the given value using params.spec and params.bounds, and the scope
 * argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FloatAnimationLambda(
    private val params: AnimationParams
) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        animate(
            params.target,
            value,
            params.spec,
            params.bounds,
        )
    }
}
