/*
 * Stands in for compose-runtime's Recomposer as its shutdown completion (SwitchContinuation kind 23)
 * uses it: the state lock, the close cause and the state flow.
 */
package unnamed;

public class ProcessingRequest {
    public final Object lock = new Object();
    public Throwable failure;
    public PhaseFlow phase;
}
