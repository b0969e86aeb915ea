/*
 * Stands in for the unidentified receiver type of SuspendTask.kt, whose dispatch() it runs.
 */
package unnamed;

public interface SuspendTask {
    Object dispatch();
}
