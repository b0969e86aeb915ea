/*
 * Menu click listener that launches its remote action's intent; action must be assigned before any
 * click arrives.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class MenuItemActionClickListener implements MenuItem.OnMenuItemClickListener {
    public RemoteAction action;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        IntentLauncher.launch(action.getActionIntent());
        // Returning true tells Android the click was consumed.
        return true;
    }
}
