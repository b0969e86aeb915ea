/*
 * Stands in for the compose-ui text-input session state that DispatchLambda (0) clears (which
 * class: unknown): the current session and the permit its worker holds.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class InputSessionState {
    public final AtomicReference<Object> current = new AtomicReference<>();
    public final Semaphore worker = new Semaphore(1);
}
