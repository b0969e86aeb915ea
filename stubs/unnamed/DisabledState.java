/*
 * Stands in for the unidentified state that SwitchContinuation kind 0 hands to Releaser.release.
 */
package unnamed;

public class DisabledState {
}
