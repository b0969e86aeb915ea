/*
 * Stands in for VersionedHolder's strategy on API 34 and newer, or an unknown level (its library
 * is unknown).
 */
package unnamed;

public final class ModernPlatformStrategy implements PlatformStrategy {
}
