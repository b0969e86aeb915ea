/*
 * Stands in for compose-ui's Android text-input method session (InputMethodSession): its lock,
 * disposed flag and the weak references to the input connections it handed out.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class ConnectionPool {
    public final Object lock = new Object();
    public boolean closed;
    public MutableVector pending;
}
