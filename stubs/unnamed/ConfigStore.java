/*
 * Stands in for an ML Kit per-context store of configuration defaults.
 */
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    private static ConfigStore instance;

    public final Context context;
    public final Map<String, String> defaults = new HashMap<>();

    private ConfigStore(Context context) {
        this.context = context;
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }
}
