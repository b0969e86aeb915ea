/*
 * Stands in for the Android View that compose-ui's view-interop node factory is bound to
 * (AndroidViewFactory's receiver).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ViewOwner extends View {
    public ViewOwner(Context context) {
        super(context);
    }
}
