/*
 * Stands in for compose-ui's KeyEvent on Android, which wraps the platform key event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public KeyEvent event;
}
