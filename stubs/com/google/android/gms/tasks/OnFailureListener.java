/*
 * Stub: stands in for play-services-tasks' OnFailureListener (not served); only the members this code calls.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
