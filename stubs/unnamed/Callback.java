/*
 * Stands in for the unidentified callback type of a ContinuationState field; no members are called.
 */
package unnamed;

public interface Callback {
}
