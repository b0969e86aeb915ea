/*
 * Stands in for the restart lambda of compose-foundation's LazyListItemProviderImpl.Item: it runs
 * LazyItemState.ItemContent again with the captured index and key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemRestartLambda implements Function2 {
    public final int kind;
    public LazyItemState owner;
    public int index;
    public Object key;

    public ItemRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.ItemContent(index, key, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
