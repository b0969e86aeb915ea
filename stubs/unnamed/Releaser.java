/*
 * Stands in for the unidentified owner whose release the disposal lambdas of SwitchContinuation
 * kinds 0 and 11 call with the state they captured.
 */
package unnamed;

public interface Releaser {
    void release(Object state);
}
