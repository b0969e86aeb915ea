/*
 * Stands in for the coroutineScope block of compose-foundation's
 * BringIntoViewResponderNode.bringIntoView: it passes the request on to the nearest
 * bring-into-view ancestor, with the node-local bounds that rectProvider gives.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BringIntoViewSuspend implements Function2 {
    private final CoroutineFocusNode node;
    private final Function0 rectProvider;

    public BringIntoViewSuspend(CoroutineFocusNode node, LayoutCoordinates childCoords, Function0 boundsSupplier,
            Function0 rectProvider, Continuation completion) {
        this.node = node;
        this.rectProvider = rectProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BringIntoViewModifierNodeKt.bringIntoView(node, rectProvider, (Continuation) continuation);
    }
}
