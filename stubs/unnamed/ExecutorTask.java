/*
 * Stub: stands in for play-services-tasks' runnable (R8-merged, chosen by kind) that calls an
 * ExecutorDispatcher's OnCanceledListener on its executor, unless the listener was cleared.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public ExecutorDispatcher owner;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                ((OnCanceledListener) owner.listener).onCanceled();
            }
        }
    }
}
