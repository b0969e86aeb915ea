/*
 * Resumes a suspended NodeChain call. It records the result, sets the top bit of label, and
 * re-enters owner.invoke with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final NodeChain owner;
    public Object result;
    public int label;

    public RetryContinuation(NodeChain nodeChain, Continuation completion) {
        super(completion);
        this.owner = nodeChain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, this);
    }
}
