/*
 * Stands in for the unidentified kotlinx.coroutines holder whose flags MainDispatcherHolder reads
 * (and discards) while it loads.
 */
package unnamed;

public final class CoroutineConfig {
    public static int flags;
}
