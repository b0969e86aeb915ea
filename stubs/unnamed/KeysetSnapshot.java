/*
 * Stands in for Tink's KeysetHandle.
 */
package unnamed;

public final class KeysetSnapshot {
    public final KeysetData keyset;

    public KeysetSnapshot(KeysetData keyset) {
        this.keyset = keyset;
    }
}
