/*
 * Stub: stands in for play-services-tasks' OnCompleteListener (not served); only the members this code calls.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
