/*
 * Stands in for the unidentified holder that SwitchContinuation kind 11 hands to Releaser.release.
 */
package unnamed;

public class ActionHolder {
}
