/*
 * Stands in for the unidentified owner of the Android Handler that SwitchContinuation kind 12
 * removes a callback from.
 */
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
