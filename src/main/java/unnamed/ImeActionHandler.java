/*
 * Maps an IME action code to a response. Codes 6 and 5 move focus through the FocusManager, code 3
 * runs the onSearch action, code 7 hides the onSend keyboard, and the other codes report the
 * action as unhandled. keyboardActions and focusManager must be assigned before they are reached,
 * or an uninitialized-property exception is thrown.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImeActionHandler {
    public SoftwareKeyboardController onSend;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    /**
     * Returns true only when something ran. Codes 2 to 7 read keyboardActions first, so an unset
     * field throws even for codes that then do nothing. Codes 0 and 1 skip that read, and any code
     * outside 0 to 7 is rejected as invalid.
     */
    public final boolean handleImeAction(int imeAction) {
        Function1 action;
        // Only the search action carries a callback; the other lookups just check that actions are set.
        if (imeAction == 7) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 2) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            KeyboardActions keyboardActions5 = getKeyboardActions();
            action = keyboardActions5.getOnSearch();
        } else {
            if (imeAction == 4) {
                getKeyboardActions();
            } else if (!(imeAction == 1 || imeAction == 0)) {
                throw new IllegalArgumentException("invalid ImeAction");
            }
            action = null;
        }
        // For code 3, a non-null onSearch handles the action; when it is null, code 3 falls
        // through to the final false.
        if (action != null) {
            action.invoke(this);
            return true;
        } else if (imeAction == 6) {
            FocusManager focusManager = this.focusManager;
            if (focusManager != null) {
                FocusManagerImpl focusManagerImpl = (FocusManagerImpl) focusManager;
                // moveFocus gets direction 1 for code 6 and direction 2 for code 5. Its outcome is
                // ignored, so true is returned whenever a FocusManager is set.
                focusManagerImpl.moveFocus(1, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else if (imeAction == 5) {
            FocusManager focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                FocusManagerImpl focusManagerImpl2 = (FocusManagerImpl) focusManager2;
                focusManagerImpl2.moveFocus(2, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else {
            // Code 7 returns false when onSend, the keyboard controller, is unset; a set one
            // hides the software keyboard.
            if (imeAction == 7) {
                SoftwareKeyboardController sendCallback = this.onSend;
                if (sendCallback != null) {
                    sendCallback.hide();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns keyboardActions, or reports it as an uninitialized property when it is unset.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }
}
