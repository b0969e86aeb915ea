/*
 * Stands in for compose-runtime's ComputedValueHolder (internal there): a value computed on read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueSource implements ValueSource {
    public final Function1 compute;

    public ComputedValueSource(Function1 compute) {
        this.compute = compute;
    }
}
