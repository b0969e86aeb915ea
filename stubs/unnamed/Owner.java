/*
 * Stands in for the unidentified owner of the suspend function whose continuation is
 * ContinuationState: run(a, b, continuation) is that function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Owner {
    Object run(Object a, Object b, Continuation continuation);
}
