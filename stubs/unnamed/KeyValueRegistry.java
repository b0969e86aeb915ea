/*
 * Stands in for an ML Kit registry of metric configurations by key.
 */
package unnamed;

import java.util.Map;

public final class KeyValueRegistry {
    public Map<String, String> entries;
}
