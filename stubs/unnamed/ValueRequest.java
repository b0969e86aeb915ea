/*
 * Stands in for compose-runtime's ProvidedValue (its constructor and fields are internal there):
 * one value given to a composition local, as a value, an explicit null, a state or a computation.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function1;

public final class ValueRequest {
    public final ResourceController owner;
    public final Object value;
    public final boolean explicitNull;
    public final SnapshotMutationPolicy policy;
    public final Function1 compute;
    public final boolean dynamic;

    public ValueRequest(ResourceController owner, Object value, boolean explicitNull, SnapshotMutationPolicy policy, Function1 compute, boolean dynamic) {
        this.owner = owner;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.compute = compute;
        this.dynamic = dynamic;
    }

    public Object getValue() {
        return value;
    }
}
