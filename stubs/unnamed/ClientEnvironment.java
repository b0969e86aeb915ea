/*
 * Stands in for an ML Kit component bundling the app, context, settings, wrapper and scheduler.
 */
package unnamed;

import android.content.Context;

public final class ClientEnvironment {
    public BaseApp app;
    public Context context;
    public SettingsSource settings;
    public AppWrapper appWrapper;
    public TaskScheduler scheduler;
}
