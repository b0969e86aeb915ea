/*
 * Wraps a continuation so that resuming it records the input, sets a flag bit, and hands the
 * wrapper to the dispatcher, whose result is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchedContinuation extends ContinuationImpl {
    public final Dispatcher dispatcher;
    public Object input;
    public int flags;

    public DispatchedContinuation(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        flags |= 0x80000000;
        return dispatcher.dispatch(this);
    }
}
