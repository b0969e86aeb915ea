/*
 * Stub: stands in for play-services-tasks' listener runnables (R8-merged, chosen by kind) that hand a
 * finished task's outcome to an ExecutorDispatcher's listener on its executor: 19 complete, 20 failure,
 * 22 success. The continuation runner (23) has no continuation in this copy and does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DispatchTask implements Runnable {
    public final int kind;
    public ExecutorDispatcher owner;
    public ResultTarget task;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((OnCompleteListener) owner.listener).onComplete(task);
                break;
            case 20:
                synchronized (owner.lock) {
                    if (owner.listener != null) {
                        ((OnFailureListener) owner.listener).onFailure(task.exception);
                    }
                }
                break;
            case 22:
                synchronized (owner.lock) {
                    if (owner.listener != null) {
                        ((OnSuccessListener) owner.listener).onSuccess(task.result);
                    }
                }
                break;
            default:
                break;
        }
    }
}
