/*
 * Stands in for compose-ui's NullableInputConnectionWrapper: the input connection it delegates to.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public final class ConnectionEntry {
    public InputConnection socket;
}
