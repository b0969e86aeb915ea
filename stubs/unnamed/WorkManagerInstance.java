/*
 * Stub: stands in for WorkManager's WorkManagerImpl (not served): its database and processor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkManagerInstance {
    public WorkDatabase workDatabase;
    public WorkProcessor processor;
}
