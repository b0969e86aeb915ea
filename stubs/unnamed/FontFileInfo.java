/*
 * Stands in for androidx.core's FontsContractCompat.FontInfo.
 */
package unnamed;

import android.net.Uri;

/**
 * Lacks FontInfo's result code and its getters.
 */
public final class FontFileInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public FontFileInfo(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}
