package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 20: the running scenario keeps the back press, so Back does not leave it. */
public final class SimpleLambda implements Function0 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
