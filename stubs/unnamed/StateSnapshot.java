/*
 * Stands in for Glance's LayoutConfiguration: the index of each known layout and the indexes in use.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StateSnapshot {
    public final Map idsByKey = new LinkedHashMap();
    public final Set<Integer> activeIds = new HashSet<>();
}
