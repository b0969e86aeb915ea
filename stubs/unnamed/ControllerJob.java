/*
 * Stands in for compose-ui's text-input session (InputMethodSession, probably) that SwitchContinuation
 * kind 2 builds: its state, callbacks, lock and queue of input events.
 */
package unnamed;

public class ControllerJob {
    public ControllerState state;
    public HostCallbacks callbacks;
    public Object lock;
    public InputQueue queue;
}
