/*
 * Stands in for compose-ui-graphics' Android-only BlendMode.toAndroidBlendMode(): Compose numbers
 * its blend modes in the order of android.graphics.BlendMode (5 is SrcIn).
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    private BlendModes() {
    }

    public static BlendMode of(int mode) {
        return BlendMode.values()[mode];
    }
}
