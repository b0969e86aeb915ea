/*
 * Stands in for compose-ui's Android ClipEntry, which wraps an android.content.ClipData (the
 * desktop ClipEntry has no ClipData).
 */
package unnamed;

import android.content.ClipData;

public final class ClipPayload {
    public ClipData clipData;
}
