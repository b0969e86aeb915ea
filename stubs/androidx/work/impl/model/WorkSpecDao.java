/*
 * Stub: stands in for WorkManager's WorkSpecDao (not served): the state of a work item by id.
 */
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public interface WorkSpecDao {
    WorkInfo.State getState(String id);

    int setState(WorkInfo.State state, String id);
}
