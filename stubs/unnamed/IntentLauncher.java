/*
 * Stands in for the helper a text toolbar menu item uses to start its RemoteAction (its library is
 * unknown): it sends the action's PendingIntent, and a cancelled intent is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("IntentLauncher", "Error sending PendingIntent", e);
        }
    }
}
