/*
 * Stands in for compose-ui's internal holder of the density, measure constraints and update
 * callback that a view-interop node is created with.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class ViewConfig {
    public Density density;
    public long constraints;
    public Function1 update;
}
