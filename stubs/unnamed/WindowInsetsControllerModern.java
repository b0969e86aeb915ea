/*
 * Stands in for androidx.core's WindowInsetsControllerCompat.Impl35 over a window.
 */
package unnamed;

import android.view.Window;

public class WindowInsetsControllerModern {
    public final Window window;

    public WindowInsetsControllerModern(Window window) {
        this.window = window;
    }
}
