/*
 * Stands in for the unidentified holder whose result SwitchContinuation kind 22 sets.
 */
package unnamed;

public interface PendingResult {
    void setResult(Object result);
}
