/*
 * Stands in for the callback that VersionedHolder's legacy strategy holds (its library is
 * unknown).
 */
package unnamed;

public final class CompatCallback {
    public CompatCallback(int kind) {
    }
}
