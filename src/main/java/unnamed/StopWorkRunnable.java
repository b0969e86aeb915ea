/*
 * Stops one work item by id inside a single database transaction and logs whether the processor
 * reported it stopped. With stopInProgress set, it calls stopWorkInProgress. Otherwise, if the
 * processor holds no entry for the id and the stored state is RUNNING, it resets that state to
 * ENQUEUED before calling stopWork. The transaction is always ended in finally and is marked
 * successful only when no exception escaped.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

public final class StopWorkRunnable implements Runnable {
    public static final String TAG = WorkLogger.makeTag("StopWorkRunnable");
    public final String workSpecId;
    public final WorkManagerInstance workManagerImpl;
    public final boolean stopInProgress;


    public StopWorkRunnable(WorkManagerInstance workManagerImpl, String workSpecId, boolean stopInProgress) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInProgress = stopInProgress;
    }

    @Override
    public void run() {
        // The prefix is built up front, and the stop result is appended to it when logging.
        String messagePrefix = "StopWorkRunnable for " + this.workSpecId + "; Processor.stopWork = ";
        WorkManagerInstance workManager = this.workManagerImpl;
        WorkDatabase workDatabase = workManager.workDatabase;
        WorkProcessor processor = workManager.processor;
        WorkSpecDao workSpecs = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            String workSpecId = this.workSpecId;
            boolean containsFuture;
            // The map is read under the processor's lock, so the check is consistent with other
            // code that holds that same lock.
            synchronized(processor.lock) {
                containsFuture = processor.workById.containsKey(workSpecId);
            }

            boolean stopped;
            if(this.stopInProgress) {
                stopped = this.workManagerImpl.processor.stopWorkInProgress(this.workSpecId);
            }
            else {
                // Work that is running but not tracked by the processor goes back to the queue.
                if(!containsFuture) {
                    if(workSpecs.getState(this.workSpecId) == WorkInfo.State.RUNNING) {
                        workSpecs.setState(WorkInfo.State.ENQUEUED, this.workSpecId);
                    }
                }

                stopped = this.workManagerImpl.processor.stopWork(this.workSpecId);
            }

            WorkLogger.get().log(StopWorkRunnable.TAG, messagePrefix + stopped);
            workDatabase.setTransactionSuccessful();
        }
        finally {
            workDatabase.endTransaction();
        }
    }
}
