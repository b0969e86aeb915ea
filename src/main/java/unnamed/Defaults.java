/*
 * Exposes the constant zero, and loading the class also runs ml4.c and pv3.a.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Defaults {

    public static final int zero = 0;

    static {
        ColorKt.Color(0xFF666666L);
        pv3.a(3);
    }
}
