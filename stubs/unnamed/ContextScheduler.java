/*
 * Stands in for datatransport's WorkInitializer (its event store and work scheduler).
 */
package unnamed;

public class ContextScheduler {
    public Object eventStore;
    public Object workScheduler;
}
