/*
 * Stands in for the unidentified compose-ui text-input host (InputMethodSession, probably) that
 * SwitchContinuation kind 2 wraps in HostCallbacks.
 */
package unnamed;

public class ControllerHost {
}
