/*
 * Stands in for compose-ui's PopupLayout as the Popup's effect (SwitchContinuation kind 3) updates
 * it: its position provider and the position refresh.
 */
package unnamed;

import androidx.compose.ui.window.PopupPositionProvider;

public abstract class PopupState {
    public abstract void setPositionProvider(PopupPositionProvider provider);

    public abstract void refresh();
}
