/*
 * Stands in for compose-ui's VelocityTracker (one VelocityTracker1D per axis).
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class VelocityTracker2D {
    public VelocityTracker1D xTracker;
    public VelocityTracker1D yTracker;
}
