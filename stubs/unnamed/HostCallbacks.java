/*
 * Stands in for the unidentified callbacks object of compose-ui's text-input session
 * (InputMethodSession, probably) that holds its host.
 */
package unnamed;

public class HostCallbacks {
    public Object target;

    public HostCallbacks(int kind) {
    }
}
