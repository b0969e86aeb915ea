/*
 * Stands in for the unidentified holder whose state the default kind of SwitchContinuation sets to a
 * new StateChange.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class TransitionHolder {
    public MutableState state;
}
