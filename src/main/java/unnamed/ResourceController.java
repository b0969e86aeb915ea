/*
 * The base for controllers that turn value requests into value sources, reusing the previous
 * source whenever it still matches. The constructor gives the store a Lazy that wraps
 * onException. Subclasses supply buildRequest.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;

public abstract class ResourceController {
    public LazyValueSource store;

    public ResourceController(Function0 onException) {
        LazyValueSource store = new LazyValueSource();
        Lazy handler = LazyKt.lazy(onException);
        store.lazyValue = handler;
        // Ensures lazyValue is stored before store becomes visible through this field.
        VarHandle.storeStoreFence();
        this.store = store;
    }

    public ValueSource getStore() {
        return this.store;
    }

    public abstract ValueRequest buildRequest(Object key);

    /**
     * Produces a request that carries only the factory as its compute function; every other field
     * is null or false.
     */
    public final ValueRequest createRequest(Function1 factory) {
        return new ValueRequest(
                this,
                null,
                false,
                null,
                factory,
                false);
    }

    public final ValueSource resolveResult(ValueRequest request, ValueSource previous) {
        ValueSource usedSideEffect = null;
        if (previous instanceof DynamicValueSource) {
            // A dynamic previous source is kept only for a dynamic request, and its state receives
            // the new value instead of being replaced.
            if (request.dynamic) {
                DynamicValueSource holder = (DynamicValueSource) previous;
                usedSideEffect = holder;
                holder.state.setValue(request.getValue());
            }
        } else if (previous instanceof StaticValueSource) {
            // A static previous source is reused only when the request carries a value or an
            // explicit null, is not dynamic, and that value equals the old one by areEqual.
            boolean reloadIfEqual = request.explicitNull || (request.value != null);
            if (reloadIfEqual && !request.dynamic) {
                Object currentKey = request.getValue();
                StaticValueSource valueEffect = (StaticValueSource) previous;
                if (Intrinsics.areEqual(currentKey, valueEffect.value)) {
                    usedSideEffect = valueEffect;
                }
            }
        } else if (previous instanceof ComputedValueSource) {
            Function1 newSideEffect = request.compute;
            ComputedValueSource computed = (ComputedValueSource) previous;
            // The functions are compared by reference, so passing a new function instance always
            // creates a new source.
            if (newSideEffect == computed.compute) {
                usedSideEffect = computed;
            }
        }

        // Reuse the previous source when it still fits, otherwise create a new one.
        if (usedSideEffect == null) {
            if (request.dynamic) {
                Object value = request.value;
                SnapshotMutationPolicy policy = request.policy;

                // Without a policy, the new state compares values with structuralEqualityPolicy.
                if (policy == null)
                    policy = SnapshotStateKt.structuralEqualityPolicy();

                MutableState state = SnapshotStateKt.mutableStateOf(value, policy);
                DynamicValueSource holder = new DynamicValueSource();
                holder.state = state;
                VarHandle.storeStoreFence();
                return holder;
            }
            // For a non-dynamic request, a compute function takes precedence over a plain value.
            Function1 sideFx = request.compute;
            if (sideFx != null) {
                return new ComputedValueSource(sideFx);
            }
            return new StaticValueSource(request.getValue());
        }
        return usedSideEffect;
    }
}
