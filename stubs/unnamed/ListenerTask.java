/*
 * Stands in for concurrent-futures-ktx's ToContinuation (an R8 lambda group, kind 12), the listener
 * that FutureAwaiter adds: once the future is done it resumes the continuation with the value or
 * the failure's cause, or cancels it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.ExecutionException;

public final class ListenerTask implements Runnable {
    public ListenableFuture future;
    public CancellableContinuation continuation;

    public ListenerTask(int kind) {
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        }
    }
}
