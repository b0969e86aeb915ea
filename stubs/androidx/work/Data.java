/*
 * Stub: stands in for WorkManager's Data (not served); this code only compares and prints it.
 */
package androidx.work;

public final class Data {
}
