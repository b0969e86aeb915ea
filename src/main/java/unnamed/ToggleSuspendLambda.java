/*
 * Suspend lambda that returns the Boolean it was invoked with and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean flag;

    public ToggleSuspendLambda(int i, Continuation f)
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
        return ((ToggleSuspendLambda) create(shouldFlag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleSuspendLambda lambda = new ToggleSuspendLambda(2, continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the flag is returned.
        ResultKt.throwOnFailure(result);
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }
}
