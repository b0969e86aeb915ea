/*
 * Stands in for the element type of compose-ui's text-input session queue.
 */
package unnamed;

public class InputEvent {
}
