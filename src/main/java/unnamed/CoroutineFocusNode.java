/*
 * Modifier node that answers bring-into-view requests for a child by running a coroutine scope.
 * findFocusedBounds reports a child's bounds in this node's coordinate space, but only once a
 * frame event has marked the node as focused and it is still attached. Whenever any precondition
 * fails it yields null rather than partial bounds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

import java.lang.invoke.VarHandle;

public final class CoroutineFocusNode extends Modifier.Node implements ScrollIntoViewParent, FrameCallbackListener {

    public ContinuationImpl owner;
    public boolean wasFocused;

    public static final Rect findFocusedBounds(CoroutineFocusNode focusNode, LayoutCoordinates coordinates, Function0 boundsSupplier) {
        if (!focusNode.isAttached() || !focusNode.wasFocused) {
            return null;
        }
        // This node's coordinates are taken before the checks below. A child whose coordinates
        // tail is detached makes the result null.
        LayoutCoordinates layoutCoordinates = DelegatableNodeKt.requireLayoutCoordinates(focusNode);
        if (!coordinates.isAttached()) {
            coordinates = null;
        }
        if (coordinates == null) {
            return null;
        }
        // The supplier is consulted only after both attachment checks pass, and a null from it
        // means there are no bounds.
        Rect bounds = (Rect) boundsSupplier.invoke();
        if (bounds == null) {
            return null;
        }
        // Shifts the child-local bounds by the top-left of the child's bounds measured within this
        // node's coordinates. For example, bounds at (0,0) in a child placed at (10,20) become
        // (10,20).
        Rect childBounds = layoutCoordinates.localBoundingBoxOf(coordinates, false);
        return bounds.translate(childBounds.getLeft(), childBounds.getTop());
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates childCoords, Function0 boundsSupplier, Continuation continuation) {
        CoroutineSuspendState stateMachine = new CoroutineSuspendState(4);
        stateMachine.focusNode = this;
        stateMachine.layoutCoordinates = childCoords;
        stateMachine.boundsSupplier = boundsSupplier;
        VarHandle.storeStoreFence();
        Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewSuspend(this, childCoords, boundsSupplier, stateMachine, null), continuation);
        // coroutineScope returns the suspension marker when it suspends, and the marker must go up
        // unchanged. Otherwise the finished result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isBoundsAnimated() {
        return false;
    }

    @Override
    public final void onFrameEvent(LayoutCoordinates event) {
        // Any frame event sets the flag that findFocusedBounds requires before it returns bounds.
        this.wasFocused = true;
    }
}
