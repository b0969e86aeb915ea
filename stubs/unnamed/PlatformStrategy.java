/*
 * Stands in for the strategy that VersionedHolder picks by API level (its library is unknown).
 */
package unnamed;

public interface PlatformStrategy {
}
