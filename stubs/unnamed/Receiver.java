/*
 * Stands in for the unidentified receiver that SwitchContinuation kind 16 sends to.
 */
package unnamed;

public class Receiver {
}
