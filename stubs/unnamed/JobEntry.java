/*
 * Stands in for the unidentified entry that SwitchContinuation kind 8 removes.
 */
package unnamed;

public class JobEntry {
}
