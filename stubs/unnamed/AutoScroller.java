/*
 * Stands in for compose-foundation's MouseWheelScrollingLogic (internal there) as
 * SmoothScrollAnimator uses it: scroll by a delta, and ask for a newer target. No requests reach
 * this stand-in, so it never has a newer target.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public class AutoScroller {
    public void scrollBy(ScrollScope scope, float delta) {
        scope.scrollBy(delta);
    }

    public boolean hasNewTarget(SmoothScrollAnimator animator, ScrollConfig config) {
        return false;
    }

    public boolean awaitNewTarget(SmoothScrollAnimator animator, ScrollConfig config, long timeoutMillis) {
        return false;
    }
}
