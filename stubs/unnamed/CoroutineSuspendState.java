/*
 * Stands in for compose-foundation's bounds-provider lambda of BringIntoViewResponderNode
 * (`{ localRect(childCoordinates, boundsProvider) }`): it gives the child's bounds in the node's
 * coordinates through CoroutineFocusNode.findFocusedBounds.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class CoroutineSuspendState implements Function0 {
    public final int kind;
    public CoroutineFocusNode focusNode;
    public LayoutCoordinates layoutCoordinates;
    public Function0 boundsSupplier;

    public CoroutineSuspendState(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return CoroutineFocusNode.findFocusedBounds(focusNode, layoutCoordinates, boundsSupplier);
    }
}
