/*
 * Stub: stands in for datatransport's PriorityMapping (not served): the number stored for a priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class PriorityCodes {
    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
