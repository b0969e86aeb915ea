/*
 * Stands in for the unidentified owner of the three-argument suspend function whose continuation
 * is RetryContinuation: invoke(a, b, c, continuation) is that function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NodeChain {
    Object invoke(Object a, Object b, Object c, Continuation continuation);
}
