/*
 * Stands in for datatransport's TransportContext.
 */
package unnamed;

public class EventContext {
    public String backendName;
    public int priority;
    public String extras;
}
