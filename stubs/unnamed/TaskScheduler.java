/*
 * Stands in for an ML Kit task scheduler component, as the container hands it out.
 */
package unnamed;

public class TaskScheduler {
}
