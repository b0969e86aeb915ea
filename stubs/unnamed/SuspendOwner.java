/*
 * Stands in for the unidentified type of SuspendingContinuation.owner; no members are called.
 */
package unnamed;

public class SuspendOwner {
}
