/*
 * Sends a clip payload to the system clipboard obtained from host. A null payload clears the
 * primary clip; any other payload replaces it with the payload's clipData.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardHandler implements ClipboardTarget {
    public AndroidClipboardManager host;

    public final void setClipData(ClipPayload payload) {
        AndroidClipboardManager api = host;
        if (payload == null) {
            ClipboardManager mgr = api.getClipboardManager();
            mgr.clearPrimaryClip();
        } else {
            ClipboardManager mgr = api.getClipboardManager();
            mgr.setPrimaryClip(payload.clipData);
        }
    }
}
