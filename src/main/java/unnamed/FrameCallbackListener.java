/*
 * Listener whose frame-time and frame-event callbacks default to doing nothing.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface FrameCallbackListener extends FrameTimeSource, FrameEventSource {
   @Override
   default void onFrameTime(long time) {
   }

   default void onFrameEvent(LayoutCoordinates event) {
   }

}
