/*
 * A callback that takes one argument and does one of ten jobs, chosen by a label fixed at
 * construction. The fields first and second carry the captured objects, which each branch casts to
 * its own types. Several branches are completion handlers that take a Throwable and ignore it.
 * Those handlers close pooled connections, or remove a frame callback or a subscriber under the
 * owner's lock. Other branches handle key events and return whether the event was consumed, create
 * a snapshot with a fresh id, or map an index to a list element through a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda implements Function1 {
    public Object first;
    public Object second;
    public final int label;

    public DispatchLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object o) {
        boolean handled = false;
        switch (this.label) {
            case 0: {
                Throwable t = (Throwable) o;
                ConnectionPool connectionPool = (ConnectionPool) this.first;
                // Setting closed, closing the sockets and clearing the queue all happen under one
                // lock, so code that takes the same lock sees these changes together.
                synchronized (connectionPool.lock) {
                    connectionPool.closed = true;
                    MutableVector pending = connectionPool.pending;
                    Object[] items = pending.content;
                    int size = pending.getSize();
                    for (int i = 0; i < size; i++) {
                        ConnectionEntry connectionEntry = (ConnectionEntry) ((WeakReference) items[i]).get();
                        // A reference whose get returns null, or an entry with no socket, is
                        // skipped.
                        if (connectionEntry != null) {
                            InputConnection socket = connectionEntry.socket;
                            if (socket != null) {
                                socket.closeConnection();
                                connectionEntry.socket = null;
                            }
                        }
                    }
                    connectionPool.pending.clear();
                }
                // The session's current value is cleared and its worker released only after the
                // pool lock has been released.
                InputSessionState session = ((InputSessionHolder) this.second).session;
                session.current.set(null);
                session.worker.release();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t = (Throwable) o;
                FrameDispatcher frameDispatcher = (FrameDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                synchronized (frameDispatcher.lock) {
                    // The Throwable is not used; the callback is removed whatever the cause.
                    frameDispatcher.pendingCallbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable t = (Throwable) o;
                ((ChoreographerHolder) this.first).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent event = ((KeyEventWrapper) o).event;
                // All three tests must hold for the selection to be dismissed and true returned;
                // otherwise the branch returns false.
                if (((InputModeSource) this.first).getMode() == InputMode.Selection && event.getKeyCode() == 4 && KeyEventCompat.classify(event) == 1) {
                    ((SelectionDismisser) this.second).dismiss(null);
                    handled = true;
                }
                return handled;
            }
            case 4: {
                SnapshotIdSet invalid = (SnapshotIdSet) o;
                long id;
                // Ids come from a shared counter that is read and incremented under the registry
                // lock, so calls on different threads get distinct ids.
                synchronized (SnapshotRegistry.lock) {
                    id = SnapshotRegistry.nextId++;
                }
                Function1 firstTask = (Function1) this.first;
                Function1 secondTask = (Function1) this.second;
                return new MutableSnapshot(id, invalid, firstTask, secondTask);
            }
            case 5: {
                Throwable t = (Throwable) o;
                SubscriberList subscriberList = (SubscriberList) this.first;
                Object lock = subscriberList.lock;
                Subscriber subscriber = (Subscriber) this.second;
                synchronized (lock) {
                    ((ArrayList) subscriberList.items).remove(subscriber);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue = ((Number) o).intValue();
                // The number is both the index passed to the callback and the list position read;
                // an index out of range throws from get.
                return ((Function2) this.first).invoke(intValue, ((List) this.second).get(intValue));
            }
            case 7: {
                int intValue = ((Number) o).intValue();
                return ((Function2) this.first).invoke(intValue, ((ArrayList) this.second).get(intValue));
            }
            case 8: {
                int intValue = ((Number) o).intValue();
                // Only the element is mapped here, not its index.
                return ((Function1) this.first).invoke(((List) this.second).get(intValue));
            }
            default: {
                KeyEvent event = ((KeyEventWrapper) o).event;
                DispatcherHolder dispatcherHolder = (DispatcherHolder) this.first;
                InputDevice device = event.getDevice();
                // The event must come from a device that supports source 513. That device must not
                // be virtual unless the event's source is exactly 33554433. The event must also
                // classify as 2 and must not have source 257. Events that fail any of these tests
                // return false.
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || event.getSource() == 33554433)
                        && KeyEventCompat.classify(event) == 2 && event.getSource() != 257) {
                    // Each matching key code sends a different value to the KeyDispatcher and
                    // returns its result; a match on 23 instead shows the software keyboard and always
                    // reports the event as handled.
                    if (KeyCodeMatcher.matches(19, event)) {
                        handled = ((KeyDispatcher) dispatcherHolder).dispatch(5, true);
                    } else if (KeyCodeMatcher.matches(20, event)) {
                        handled = ((KeyDispatcher) dispatcherHolder).dispatch(6, true);
                    } else if (KeyCodeMatcher.matches(21, event)) {
                        handled = ((KeyDispatcher) dispatcherHolder).dispatch(3, true);
                    } else if (KeyCodeMatcher.matches(22, event)) {
                        handled = ((KeyDispatcher) dispatcherHolder).dispatch(4, true);
                    } else if (KeyCodeMatcher.matches(23, event)) {
                        SoftwareKeyboardController lifecycleHandle = ((InputModeSource) this.second).lifecycle;
                        // A null keyboard controller is skipped, yet the event still counts as handled.
                        if (lifecycleHandle != null) {
                            lifecycleHandle.show();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }
}
