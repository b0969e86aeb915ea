/*
 * Merges coroutine contexts and finds the frame that records thread context for an undispatched
 * resume. combineContexts folds both contexts to decide whether a plain plus is enough.
 * resolveContext builds on a scope's context and adds the default dispatcher when no interceptor
 * is present. updateUndispatched walks a continuation's caller chain and hands the context and old
 * value to the first switching frame it meets.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.UndispatchedCoroutine;

import java.lang.invoke.VarHandle;

/** Coroutine context helpers. */
public abstract class CoroutineContexts {
    /**
     * Folds each side with ComposeLambdaDispatcher(23) starting from false; when neither fold
     * yields true the contexts are simply added.
     */
    public static final CoroutineContext combineContexts(CoroutineContext $this$combineContexts, CoroutineContext context, boolean combined) {
        Object fallback = context;
        Boolean initial = Boolean.FALSE;
        boolean originalMatches = $this$combineContexts.fold(initial, new ComposeLambdaDispatcher(23));
        boolean appendedMatches = context.fold(initial, new ComposeLambdaDispatcher(23));
        if (!originalMatches && !appendedMatches) {
            return $this$combineContexts.plus(context);
        }
        ComposeLambdaDispatcher folder = new ComposeLambdaDispatcher(24);
        VarHandle.storeStoreFence();
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // Otherwise the receiver is folded with variant 24 from the empty context, and the
        // argument is folded with variant 25 only when its own check was true, else appended
        // unchanged.
        return ((CoroutineContext) $this$combineContexts.fold(empty, folder)).plus(
                (CoroutineContext) (appendedMatches ? context.fold(empty, new ComposeLambdaDispatcher(25)) : fallback));
    }

    public static final CoroutineContext resolveContext(CoroutineScope $this$resolveContext, CoroutineContext context) {
        CoroutineContext combined = combineContexts($this$resolveContext.getCoroutineContext(), context, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when no ContinuationInterceptor is present; a
        // result that already is Dispatchers.DEFAULT is returned as is.
        return combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null
                ? combined.plus(defaultDispatcher) : combined;
    }

    public static final UndispatchedCoroutine updateUndispatched(Continuation $this$updateUndispatched, CoroutineContext context, Object oldValue) {
        boolean isFrame = $this$updateUndispatched instanceof CoroutineStackFrame;
        UndispatchedCoroutine undispatched = null;
        // The search runs only for a CoroutineStackFrame whose context carries UndispatchedMarker;
        // otherwise null is returned.
        if (isFrame && context.get(UndispatchedMarker.KEY) != null) {
            CoroutineStackFrame completion = (CoroutineStackFrame) $this$updateUndispatched;
            // Walk up the caller frames until a dispatching frame is reached.
            while (!(completion instanceof DispatchedCoroutine)) {
                // The walk stops at a DispatchedCoroutine, at the end of the chain, or at the first
                // UndispatchedCoroutine.
                completion = completion.getCallerFrame();
                if (completion == null) {
                    break;
                }
                if (completion instanceof UndispatchedCoroutine) {
                    undispatched = (UndispatchedCoroutine) completion;
                    break;
                }
            }
            if (undispatched != null) {
                // Stores context and oldValue on the found frame; the same frame, or null, is
                // returned.
                undispatched.saveThreadContext(context, oldValue);
            }
            return undispatched;
        }
        return undispatched;
    }
}
