/*
 * Stands in for concurrent-futures-ktx's await() cancellation handler (an R8 lambda group, kind
 * 4): cancelling the waiting coroutine cancels the future.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Future;

public final class CancelAction implements Function1 {
    public final Future future;

    public CancelAction(int kind, Future future) {
        this.future = future;
    }

    @Override
    public Object invoke(Object cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
