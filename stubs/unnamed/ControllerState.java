/*
 * Stands in for the unidentified compose-ui text-input state (InputMethodSession, probably) that
 * SwitchContinuation kind 2 gives to a new ControllerJob.
 */
package unnamed;

public class ControllerState {
}
