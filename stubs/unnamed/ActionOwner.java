/*
 * Stands in for the unidentified owner whose content(receiver, time) DelayedActionContinuation.kt
 * calls.
 */
package unnamed;

public interface ActionOwner {
    void content(n30 receiver, DelayedTime time);
}
