/*
 * Stands in for datatransport's SynchronizationGuard.CriticalSection.
 */
package unnamed;

public interface CriticalSection {
    Object dispatchPendingEvents();
}
