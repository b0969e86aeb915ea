/*
 * Stands in for play-services ConnectionResult (code 0 is success).
 */
package unnamed;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
