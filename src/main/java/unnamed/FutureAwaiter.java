/*
 * Lets a coroutine wait on a listenable future: a future that is already finished is read at once,
 * and otherwise a listener resumes the waiting continuation.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    /**
     * A done future returns its value directly; an ExecutionException rethrows its cause, or a
     * MissingCauseException when there is none. Otherwise a listener run on the completing thread
     * resumes the continuation, and cancelling the continuation runs a CancelAction on the future.
     */
    public static final Object awaitFuture(ObservableFuture future, AbstractHandle hybridXs) {
        try {
            if (future.isDone()) {
                try {
                    return DoneFutures.getDone(future);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    MissingCauseException thisCollection = new MissingCauseException();
                    StackTraces.sanitize(thisCollection, StackTraces.class.getName());
                    throw thisCollection;
                }
            }
            SuspendSlot thrownFlag = new SuspendSlot(1, ContinuationUtil.intercepted(hybridXs));
            ListenerTask listener = new ListenerTask(12);
            listener.future = future;
            listener.continuation = thrownFlag;
            VarHandle.storeStoreFence();
            future.addListener(listener, ImmediateExecutor.INSTANCE);
            thrownFlag.onCancel(new CancelAction(4, future));
            Object collectionSize = thrownFlag.getResult();
            SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
            return collectionSize;
        } catch (Throwable e2) {
            // Any throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(e2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
