/*
 * Stands in for play-services BaseGmsClient.ConnectionProgressReportCallbacks.
 */
package unnamed;

public interface ServiceBindingCallback {
    void onResult(ConnectionStatus result);
}
