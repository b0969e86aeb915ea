/*
 * Stands in for compose-ui's Android-only factory of view-interop layout nodes, which the desktop
 * build of Compose does not have.
 */
package unnamed;

import android.view.View;

public final class ViewNodeFactory {
    public static final ViewNodeFactory INSTANCE = new ViewNodeFactory();

    public Object create(View view, Object owner, ViewConfig config) {
        throw new UnsupportedOperationException("view-interop nodes need the Android build of Compose");
    }
}
