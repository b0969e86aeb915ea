/*
 * Passes this receiver and delayMs, wrapped by DelayedTime.of, to owner.content.
 */
package unnamed

private suspend fun n30.delayedAction(owner: ActionOwner, delayMs: Long) {
    owner.content(this, DelayedTime.of(delayMs))
}
