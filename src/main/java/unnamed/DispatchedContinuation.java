/*
 * Wraps a continuation so that resuming it records the input, sets a flag bit, and hands the
 * wrapper to the dispatcher, whose result is returned.
 */
package unnamed;

public final class DispatchedContinuation extends AbstractHandle {
    public final Dispatcher dispatcher;
    public Object input;
    public int flags;

    public DispatchedContinuation(Dispatcher dispatcher, AbstractHandle continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        flags |= 0x80000000;
        return dispatcher.dispatch(this);
    }
}
