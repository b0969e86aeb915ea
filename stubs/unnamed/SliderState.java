/*
 * Stands in for compose-foundation's draggable node as SwitchContinuation kind 1 reads it (a
 * drag's delta handler): its direction reversal, its orientation and its onDrag mapping of the
 * delta along the axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class SliderState {
    public Orientation orientation;
    public DragCallback onDrag;

    public abstract boolean isReversed();

    public interface DragCallback {
        Object apply(float delta);
    }
}
