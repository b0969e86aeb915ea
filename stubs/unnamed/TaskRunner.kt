/*
 * Stands in for the library types of RecordingProcessor.runTask (a task run on its own
 * dispatcher by a host), which no served package has: only the members that runTask calls.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface TaskSpec {
    val state: Any?
    val dispatcher: CoroutineContext
}

interface TaskHost {
    fun execute(
        task: TaskSpec, state: Any?, callerContext: CoroutineContext, context: Context,
        listener: TaskListener, input: TaskInput, output: TaskOutput, scope: CoroutineScope,
    ): Any?
}

interface TaskListener

interface TaskInput

interface TaskOutput
