/*
 * Stands in for Glance's SessionManager scope: the running sessions by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SessionRegistry {
    public final Map<String, SpeechService> sessions = new LinkedHashMap<>();
}
