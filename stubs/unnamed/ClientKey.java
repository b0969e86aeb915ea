/*
 * Stub: stands in for play-services' Api.ClientKey (not served), as R8 merged it (with a kind).
 */
package unnamed;

public final class ClientKey {
    public final int kind;

    public ClientKey(int kind) {
        this.kind = kind;
    }
}
