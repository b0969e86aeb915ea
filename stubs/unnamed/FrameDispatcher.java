/*
 * Stands in for compose-ui's AndroidUiDispatcher: its lock and the frame callbacks waiting for the
 * next frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameDispatcher {
    public final Object lock = new Object();
    public final List<Object> pendingCallbacks = new ArrayList<>();
}
