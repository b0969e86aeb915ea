/*
 * The app's lambda classes that CoroutineLambda creates: the consumer of kind 0's channel values
 * and the coroutine that hands one value to it (ValueLaunchLambda kind 1), and kind 4's status
 * setter (StateSetter kind 12).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes a value from CoroutineLambda kind 0's channel, with the two states that kind carries. */
fun interface ValueConsumer {
    suspend fun consume(value: Any?, first: MutableState<*>, second: MutableState<*>)
}

class ValueLaunchLambda(
    val value: Any?,
    val consumer: ValueConsumer,
    val first: MutableState<*>,
    val second: MutableState<*>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        consumer.consume(value, first, second)
    }
}

/** Sets target to each status text it is given. */
class StateSetter(val kind: Int) : (String) -> Unit {
    lateinit var target: MutableState<String?>

    override fun invoke(text: String) {
        target.value = text
    }
}
