/*
 * Stub: stands in for play-services-tasks' Task (not served); only the members this code calls.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
