/*
 * Stands in for Glance's GlanceAppWidgetManager: the preference key of the known receivers, and its
 * companion.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class WidgetManager {
    public static final Preferences.Key providersKey = PreferencesKeys.stringSetKey("list::Providers");
    public static final WidgetManagerKeys companion = new WidgetManagerKeys();

    private WidgetManager() {
    }
}
