/*
 * Stub: stands in for WorkManager's Processor (not served): the work it runs, by id, under its lock.
 * Stopping drops the entry and tells whether there was one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, Object> workById = new HashMap<>();

    public boolean stopWork(String id) {
        synchronized (lock) {
            return workById.remove(id) != null;
        }
    }

    public boolean stopWorkInProgress(String id) {
        return stopWork(id);
    }
}
