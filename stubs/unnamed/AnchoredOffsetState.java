/*
 * Stands in for the state of an anchored draggable (compose-foundation's AnchoredDraggableState,
 * and material3's internal copy of it) as AnimationFloatSource reads it: the offset state, the
 * anchors, and the offset a drag delta leads to.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.MutableFloatState;

public abstract class AnchoredOffsetState {
    public MutableFloatState offset;

    public abstract DraggableAnchors getAnchors();

    public abstract float offsetAfterDelta(float delta);
}
