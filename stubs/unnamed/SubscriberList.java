/*
 * Stands in for a library's list of awaiters under a lock (which library: unknown, probably
 * compose-runtime's BroadcastFrameClock).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriberList {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();
}
