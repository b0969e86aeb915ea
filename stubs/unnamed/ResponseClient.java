/*
 * Stands in for ML Kit's rapid-response client, wired to its config, defaults, settings and app.
 */
package unnamed;

public final class ResponseClient {
    public ConfigStore configStore;
    public DefaultsLoader defaultsLoader;
    public SettingsSource settings;
    public AppWrapper appWrapper;
}
