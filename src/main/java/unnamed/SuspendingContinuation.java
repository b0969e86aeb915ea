/*
 * Continuation for a suspending call. On resume it stores the result, marks label with the sign
 * bit and calls CoroutineUtils.runSuspending again with itself, so the suspended function
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public SuspendOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered function that it is resuming this continuation rather
        // than starting a new one.
        this.label |= Integer.MIN_VALUE;
        Object objAccess$runWithFallback = CoroutineUtils.runSuspending(0L, null, this);
        return objAccess$runWithFallback;
    }

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
}
