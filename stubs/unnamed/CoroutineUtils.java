/*
 * Stands in for the unidentified library suspend function that SuspendingContinuation re-enters.
 * Nothing in the app reaches it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineUtils {
    public static Object runSuspending(long timeout, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("runSuspending");
    }
}
