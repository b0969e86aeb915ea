/*
 * Stands in for the unidentified callback that SwitchContinuation kind 22 tells of a result.
 */
package unnamed;

public interface ResultObserver {
    void onResult(Object result);
}
