/*
 * Stands in for where VersionedHolder reads the API level (its library is unknown); null means the
 * level is not known.
 */
package unnamed;

public final class PlatformInfo {
    public static Integer apiLevel;

    private PlatformInfo() {
    }
}
