/*
 * Stub: stands in for play-services-tasks' Task (not served); only the members this code calls
 * (kotlinx-coroutines-play-services' await reads a completed task through them).
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    public abstract TResult getResult();
}
