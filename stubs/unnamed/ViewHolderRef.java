/*
 * Stands in for a library pair holder (two object slots); over a window it is androidx.core's
 * WindowInsetsControllerCompat.Impl30 (the window's insets controller, then the window).
 */
package unnamed;

import android.view.Window;

public class ViewHolderRef {
    public Object first;
    public Object second;

    public ViewHolderRef(int kind) {
    }

    public ViewHolderRef(Window window) {
        this.first = window.getInsetsController();
        this.second = window;
    }
}
