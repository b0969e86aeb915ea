/*
 * Stands in for the controller that LifecycleHandle forwards to (its library is unknown): the host
 * that pauses and resumes, and the reference that says whether it is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ScreenController {
    public Host host;
    public final AtomicReference<Object> activeRef = new AtomicReference<>();

    public interface Host {
        void pause();

        void resume();
    }
}
