/*
 * Stands in for compose-ui's KeyEvent.type on Android: 2 is KeyDown, 1 KeyUp, 0 Unknown.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventCompat {
    private KeyEventCompat() {
    }

    public static int classify(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
