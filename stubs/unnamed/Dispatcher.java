/*
 * Stands in for the unidentified owner of the suspend function whose continuation is
 * DispatchedContinuation: dispatch(continuation) is that function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Dispatcher {
    Object dispatch(Continuation continuation);
}
