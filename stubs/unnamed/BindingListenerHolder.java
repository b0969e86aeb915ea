/*
 * Stands in for play-services BaseGmsClient's holder of its connection-failed listener.
 */
package unnamed;

public final class BindingListenerHolder {
    public Object listener;
}
