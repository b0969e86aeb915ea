/*
 * Forwards a finished ResultTarget to a listener by submitting a task to an Executor, and kind
 * selects which outcomes are forwarded. Kind 0 reacts only to cancellation, kind 2 only to a
 * failure that is not a cancellation, and kind 3 only to success, while kind 1 and any other kind
 * forward every outcome. For kinds 0, 2 and 3 the listener is read under lock, and nothing is
 * submitted when it is null, so clearing listener under the same lock stops later hand-offs. The
 * onCanceled, onFailure and onSuccess callbacks instead push an outcome straight into a ResultTarget
 * held in listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
   /**
    * Chosen once at construction and switched on in dispatch; values outside 0 to 3 take the
    * default branch.
    */
   public final int kind;
   public Object lock;
   public Executor executor;
   public Object listener;

   /**
    * Leaves lock, executor and listener null, so for kinds 0, 2 and 3 they must be assigned before
    * dispatch, or synchronized on a null lock throws NullPointerException.
    */
   public ExecutorDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Always kind 1, with its own lock object, so dispatch submits a task for every outcome.
    */
   public ExecutorDispatcher(Executor executor, OnCompleteListener listener) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public void onCanceled() {
      ((ResultTarget)this.listener).cancel();
   }

   @Override
   public void onFailure(Exception error) {
      ((ResultTarget)this.listener).setException(error);
   }

   @Override
   public void onSuccess(Object result) {
      ((ResultTarget)this.listener).setResult(result);
   }

   @Override
   public final void dispatch(ResultTarget task) {
      switch(this.kind) {
      case 0:
         if (task.canceled) {
            synchronized(this.lock) {
               if ((OnCanceledListener)this.listener == null) {
                  return;
               }
            }
            Executor executor = this.executor;
            ExecutorTask runnable = new ExecutorTask(16);
            runnable.owner = this;
            // Orders the owner field write before the task is handed to the executor, so the
            // thread that runs it sees owner set.
            VarHandle.storeStoreFence();
            executor.execute(runnable);
         }
         break;
      case 1:
         synchronized(this.lock) {}
         Executor completeExecutor = this.executor;
         DispatchTask completeTask = new DispatchTask(19);
         completeTask.owner = this;
         completeTask.task = task;
         VarHandle.storeStoreFence();
         completeExecutor.execute(completeTask);
         break;
      case 2:
         // A canceled task is excluded here, so a cancellation is never reported as an error even
         // though it is not successful.
         if (!task.isSuccessful() && !task.canceled) {
            synchronized(this.lock) {
               if ((OnFailureListener)this.listener == null) {
                  return;
               }
            }
            Executor errorExecutor = this.executor;
            DispatchTask errorTask = new DispatchTask(20);
            errorTask.owner = this;
            errorTask.task = task;
            VarHandle.storeStoreFence();
            errorExecutor.execute(errorTask);
         }
         break;
      case 3:
         if (task.isSuccessful()) {
            synchronized(this.lock) {
               if ((OnSuccessListener)this.listener == null) {
                  return;
               }
            }
            Executor resultExecutor = this.executor;
            DispatchTask resultTask = new DispatchTask(22);
            resultTask.owner = this;
            resultTask.task = task;
            VarHandle.storeStoreFence();
            resultExecutor.execute(resultTask);
         }
         break;
      // Unlike the other kinds, there is no lock or null-listener check here, so a task is
      // submitted whatever the outcome and whatever listener holds.
      default:
         DispatchTask continuationTask = new DispatchTask(23);
         continuationTask.owner = this;
         continuationTask.task = task;
         VarHandle.storeStoreFence();
         this.executor.execute(continuationTask);
      }

   }
}
