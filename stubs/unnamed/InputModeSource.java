/*
 * Stands in for compose-foundation's LegacyTextFieldState: its handle state and its software
 * keyboard controller.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class InputModeSource {
    public InputMode mode;
    public SoftwareKeyboardController lifecycle;

    public InputMode getMode() {
        return mode;
    }
}
