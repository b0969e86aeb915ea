/*
 * Stands in for the semantics lambda of compose-foundation's CursorHandle, which records the
 * handle's position under a library-internal semantics key; here it records nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final int kind;
    public ContentState content;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
