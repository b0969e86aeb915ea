/*
 * Stub: stands in for play-services-tasks' OnSuccessListener (not served); only the members this code calls.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
