/*
 * Stands in for the unidentified owner of the deferred that SwitchContinuation kind 4 completes.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class ItemHolder {
    public CompletableDeferred job;
}
