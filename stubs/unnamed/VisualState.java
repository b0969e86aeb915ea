/*
 * Stands in for the unidentified state type of a StateChange (SwitchContinuation's default kind).
 */
package unnamed;

public class VisualState {
}
