/*
 * Stands in for the unidentified holder of the two flags that decide whether SwitchContinuation
 * kind 10 draws its rectangle.
 */
package unnamed;

import androidx.compose.runtime.State;

public class TogglePair {
    public State isActive;
    public State isSelected;
}
