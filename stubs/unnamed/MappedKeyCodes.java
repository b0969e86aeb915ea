/*
 * Stands in for compose-ui's Android Key constants (Key.Z, Key.DirectionLeft, ...) and Key equality.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Keys are bare longs in this stub, not Compose's Key value class, so matches accepts any two
 * longs.
 */
public final class MappedKeyCodes {
    public static final long keyA = KeyCodes.toKey(KeyEvent.KEYCODE_A);
    public static final long keyC = KeyCodes.toKey(KeyEvent.KEYCODE_C);
    public static final long keyV = KeyCodes.toKey(KeyEvent.KEYCODE_V);
    public static final long keyX = KeyCodes.toKey(KeyEvent.KEYCODE_X);
    public static final long keyY = KeyCodes.toKey(KeyEvent.KEYCODE_Y);
    public static final long keyZ = KeyCodes.toKey(KeyEvent.KEYCODE_Z);
    public static final long left = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long right = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long up = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long down = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long center = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long pageUp = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long home = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long end = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END);
    public static final long insert = KeyCodes.toKey(KeyEvent.KEYCODE_INSERT);
    public static final long enter = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER);
    public static final long backspace = KeyCodes.toKey(KeyEvent.KEYCODE_DEL);
    public static final long delete = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long paste = KeyCodes.toKey(KeyEvent.KEYCODE_PASTE);
    public static final long cut = KeyCodes.toKey(KeyEvent.KEYCODE_CUT);
    public static final long copy = KeyCodes.toKey(KeyEvent.KEYCODE_COPY);
    public static final long tab = KeyCodes.toKey(KeyEvent.KEYCODE_TAB);
    public static final long numPadLeft = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPadRight = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPadUp = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPadDown = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPadPageUp = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long numPadPageDown = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPadHome = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPadEnd = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPadInsert = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long numPadEnter = KeyCodes.toKey(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private MappedKeyCodes() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
