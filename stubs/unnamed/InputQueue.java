/*
 * Stands in for the queue (a mutable vector) of compose-ui's text-input session.
 */
package unnamed;

public class InputQueue {
    public final InputEvent[] events;

    public InputQueue(InputEvent[] events) {
        this.events = events;
    }
}
