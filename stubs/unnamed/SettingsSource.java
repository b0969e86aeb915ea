/*
 * Stands in for an ML Kit settings component, as the container hands it out.
 */
package unnamed;

public class SettingsSource {
}
