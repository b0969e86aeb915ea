/*
 * Stands in for VersionedHolder's strategy below API 34 (its library is unknown).
 */
package unnamed;

public final class LegacyPlatformStrategy implements PlatformStrategy {
    public CompatCallback callback;
}
