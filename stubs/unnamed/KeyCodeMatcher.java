/*
 * Stands in for compose-foundation's isKeyCode: whether the key event has the given key code.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyCodeMatcher {
    private KeyCodeMatcher() {
    }

    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
