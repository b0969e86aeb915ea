/*
 * Stands in for compose-foundation's modifier test of a key event, as one int: Ctrl 2, Alt 4, Shift 8.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyModifierState {
    private KeyModifierState() {
    }

    public static int of(KeyEvent event) {
        return (event.isCtrlPressed() ? 2 : 0) | (event.isAltPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}
