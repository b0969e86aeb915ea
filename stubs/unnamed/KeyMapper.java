/*
 * Stands in for compose-foundation's internal KeyMapping (key event to editing command).
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyMapper {
    FontAction mapKeyEvent(KeyEvent event);
}
