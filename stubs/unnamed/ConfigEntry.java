/*
 * Stands in for the entry that a TimedConfig record holds (its library is unknown).
 */
package unnamed;

public final class ConfigEntry {
}
