/*
 * Stands in for the unidentified change from one VisualState to the next (SwitchContinuation's
 * default kind).
 */
package unnamed;

public class StateChange {
    public VisualState from;
    public VisualState to;
}
