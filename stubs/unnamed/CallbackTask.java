/*
 * Stands in for the unidentified callback that SwitchContinuation kind 12 removes from its handler.
 */
package unnamed;

public abstract class CallbackTask implements Runnable {
}
