/*
 * Stub: stands in for play-services-tasks' OnCanceledListener (not served); only the members this code calls.
 */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
