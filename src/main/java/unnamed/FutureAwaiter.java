/*
 * Lets a coroutine wait on a listenable future: a future that is already finished is read at once,
 * and otherwise a listener resumes the waiting continuation.
 */
package unnamed;

import androidx.concurrent.futures.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    /**
     * A done future returns its value directly; an ExecutionException rethrows its cause, or a
     * NullPointerException when there is none. Otherwise a listener run on the completing thread
     * resumes the continuation, and cancelling the continuation runs a CancelAction on the future.
     */
    public static final Object awaitFuture(ListenableFuture future, Continuation hybridXs) {
        try {
            if (future.isDone()) {
                try {
                    return Futures.getDone(future);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    NullPointerException thisCollection = new NullPointerException();
                    Intrinsics.throwJavaNpe();
                    throw thisCollection;
                }
            }
            CancellableContinuationImpl thrownFlag = new CancellableContinuationImpl(IntrinsicsKt.intercepted(hybridXs), 1);
            ListenerTask listener = new ListenerTask(12);
            listener.future = future;
            listener.continuation = thrownFlag;
            VarHandle.storeStoreFence();
            future.addListener(listener, DirectExecutor.INSTANCE);
            thrownFlag.invokeOnCancellation(new CancelAction(4, future));
            Object collectionSize = thrownFlag.getResult();
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
