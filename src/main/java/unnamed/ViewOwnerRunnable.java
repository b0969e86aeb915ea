/*
 * A Runnable tied to a ComposeRootView, where kind picks the job. 0 drains the queued pending
 * actions inside a trace section, 1 sends a deferred hover-exit event, and any other kind
 * invalidates the root's tree.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

import android.os.Trace;
import android.view.MotionEvent;

public final class ViewOwnerRunnable implements Runnable {
    public final int kind;
    public ComposeRootView owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayDeque pending = this.owner.pendingActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // Takes actions from the end, so the last one queued runs first; actions
                    // queued while draining are also run before the loop ends. finally closes the
                    // trace section even if an action throws.
                    while (!pending.isEmpty()) {
                        Function0 action = (Function0) pending.removeLast();
                        action.invoke();
                    }
                } finally {
                    Trace.endSection();
                }

                return;
            case 1:
                // The pending flag is cleared before checking. 10 is
                // MotionEvent.ACTION_HOVER_EXIT, and any other stored action is reported as an
                // error instead of being dispatched.
                this.owner.hoverExitPending = false;
                MotionEvent event = this.owner.previousMotionEvent;
                int action = event.getActionMasked();
                if (action == 10) {
                    this.owner.dispatchHoverEvent(event);
                } else {
                    InlineClassHelperKt.throwIllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }

                return;
            default:
                ComposeRootView.invalidateTree(this.owner.getRoot());
        }
    }

    public ViewOwnerRunnable(int kind) {
        super();
        this.kind = kind;
    }

}
