/*
 * Stands in for compose-ui's AndroidUiFrameClock: the Choreographer it posts frame callbacks to.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerHolder {
    public Choreographer choreographer;
}
