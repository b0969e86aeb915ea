/*
 * Stands in for play-services BaseGmsClient.BaseOnConnectionFailedListener.
 */
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus result);
}
