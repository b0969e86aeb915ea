/*
 * Stub: stands in for datatransport's TransportContext (not served): backend name and priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class TransportTarget {
    public String backendName;
    public Priority priority;
}
