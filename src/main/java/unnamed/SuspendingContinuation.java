package unnamed;

public final class SuspendingContinuation extends AbstractHandle {
    public SuspendOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objAccess$runWithFallback = CoroutineUtils.runSuspending(0L, null, this);
        return objAccess$runWithFallback;
    }

    public SuspendingContinuation(Resumable continuation) {
        super(continuation);
    }
}
