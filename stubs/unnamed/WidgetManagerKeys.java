/*
 * Stands in for the companion of Glance's GlanceAppWidgetManager: the key under which a receiver's
 * widget class is kept, and its delegated properties (the DataStore delegate).
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.reflect.KProperty;

public final class WidgetManagerKeys {
    public static KProperty[] delegatedProperties = new KProperty[0];

    public static Preferences.Key providerKey(String provider) {
        return PreferencesKeys.stringKey("provider:" + provider);
    }
}
