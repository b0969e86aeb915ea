/*
 * Stands in for the unidentified holder of the outline that SwitchContinuation kind 7 draws.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;

public class DrawerState {
    public Outline drawer;
}
