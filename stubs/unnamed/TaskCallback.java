/*
 * Stub: stands in for play-services-tasks' internal completion-listener interface (obfuscated), which a
 * finished task calls on each of its listener runners (ExecutorDispatcher).
 */
package unnamed;

public interface TaskCallback {
    void dispatch(ResultTarget task);
}
