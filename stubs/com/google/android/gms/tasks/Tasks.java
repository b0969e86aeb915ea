/*
 * Stub: stands in for play-services-tasks' Tasks (not served): a task already completed with a result.
 */
package com.google.android.gms.tasks;

import unnamed.ResultTarget;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        ResultTarget task = new ResultTarget();
        task.setResult(result);
        return (Task) task;
    }
}
