/*
 * Modifier node that answers bring-into-view requests for a child by running a coroutine scope.
 * findFocusedBounds reports a child's bounds in this node's coordinate space, but only once a
 * frame event has marked the node as focused and it is still attached. Whenever any precondition
 * fails it yields null rather than partial bounds.
 */
package unnamed;

import kotlin.Unit;

import java.lang.invoke.VarHandle;

public final class CoroutineFocusNode extends ModifierNode implements ScrollIntoViewParent, FrameCallbackListener {

    public AbstractHandle owner;
    public boolean wasFocused;

    public static final Bounds findFocusedBounds(CoroutineFocusNode focusNode, PlacementCoordinates coordinates, BoundsSupplier boundsSupplier) {
        if (!focusNode.attached || !focusNode.wasFocused) {
            return null;
        }
        // This node's coordinates are taken before the checks below. A child whose coordinates
        // tail is detached makes the result null.
        PlacementCoordinates layoutCoordinates = NodeStack.coordinatesOf(focusNode);
        if (!coordinates.tailNode().attached) {
            coordinates = null;
        }
        if (coordinates == null) {
            return null;
        }
        // The supplier is consulted only after both attachment checks pass, and a null from it
        // means there are no bounds.
        Bounds bounds = (Bounds) boundsSupplier.get();
        if (bounds == null) {
            return null;
        }
        // Shifts the child-local bounds by the top-left of the child's bounds measured within this
        // node's coordinates. For example, bounds at (0,0) in a child placed at (10,20) become
        // (10,20).
        return bounds.translate(layoutCoordinates.boundsOf(coordinates, false).topLeft());
    }

    @Override
    public final Object bringChildIntoView(PlacementCoordinates childCoords, BoundsSupplier boundsSupplier, ContinuationHandle continuation) {
        CoroutineSuspendState stateMachine = new CoroutineSuspendState(4);
        stateMachine.focusNode = this;
        stateMachine.layoutCoordinates = childCoords;
        stateMachine.boundsSupplier = boundsSupplier;
        VarHandle.storeStoreFence();
        Object result = CoroutineScopes.coroutineScope(new BringIntoViewSuspend(this, childCoords, boundsSupplier, stateMachine, null), continuation);
        // coroutineScope returns the suspension marker when it suspends, and the marker must go up
        // unchanged. Otherwise the finished result is replaced by Unit.
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isBoundsAnimated() {
        return false;
    }

    @Override
    public final void onFrameEvent(FrameEvent event) {
        // Any frame event sets the flag that findFocusedBounds requires before it returns bounds.
        this.wasFocused = true;
    }
}
