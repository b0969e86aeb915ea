/*
 * Stands in for the composable lambda of compose-foundation's LazyListItemProviderImpl.Item that
 * composes one item's content from its interval; which content that is, the copy does not hold,
 * so it composes nothing here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final int kind;
    public LazyItemState owner;
    public int index;

    public ItemContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
