/*
 * Stands in for compose-ui's Android-only AndroidClipboardManager (the desktop build has none):
 * the holder of the system ClipboardManager that ClipboardHandler writes to.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidClipboardManager {
    private final ClipboardManager clipboardManager;

    public AndroidClipboardManager(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager getClipboardManager() {
        return clipboardManager;
    }
}
