/*
 * Stands in for the Android build of compose-ui's AndroidComposeView (not served), with the parts
 * ViewOwnerRunnable uses: the actions queued to run outside a frame, the pending hover exit, the
 * layout tree's root and its invalidation.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.collections.ArrayDeque;

public class ComposeRootView {
    public final ArrayDeque pendingActions = new ArrayDeque();
    public boolean hoverExitPending;
    public MotionEvent previousMotionEvent;
    private final LayoutNodeImpl root = new LayoutNodeImpl();

    public LayoutNodeImpl getRoot() {
        return root;
    }

    public boolean dispatchHoverEvent(MotionEvent event) {
        return false;
    }

    /** Marks the tree under root for layout and drawing again; this stand-in has nothing to mark. */
    public static void invalidateTree(LayoutNodeImpl root) {
    }
}
