/*
 * Stub: stands in for WorkManager's WorkDatabase (a Room database; not served): its work-spec store
 * and transaction calls.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public abstract class WorkDatabase {
    public abstract WorkSpecDao workSpecDao();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
