/*
 * Stub: stands in for play-services-tasks' internal Task implementation (obfuscated): the outcome that
 * ExecutorDispatcher reads, and that its continuation callbacks set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public class ResultTarget extends Task<Object> {
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public boolean isComplete() {
        return complete;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public void cancel() {
        complete = true;
        canceled = true;
    }

    public void setException(Exception exception) {
        complete = true;
        this.exception = exception;
    }

    public void setResult(Object result) {
        complete = true;
        this.result = result;
    }
}
