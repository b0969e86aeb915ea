/*
 * Suspend lambda that returns the Boolean it was invoked with and never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspendLambda extends SuspendBlock implements Function2 {

    public boolean flag;

    public ToggleSuspendLambda(int i, ResumeTarget f)
    {
        super(i, f);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean shouldFlag = (Boolean) obj;
        // Unboxing makes a null argument throw NullPointerException before a new instance is
        // created.
        shouldFlag.booleanValue();
        // Each call creates a fresh instance holding the flag and runs it at once, so this
        // instance's own flag plays no part.
        return ((ToggleSuspendLambda) create((ResumeTarget) continuation, shouldFlag)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResumeTarget create(ResumeTarget continuation, Object obj) {
        ToggleSuspendLambda lambda = new ToggleSuspendLambda(2, continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the flag is returned.
        Errors.rethrowIfFailure(result);
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }
}
