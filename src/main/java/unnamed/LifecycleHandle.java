/*
 * Forwards pause and resume to the controller's host; resume is skipped while activeRef holds
 * null.
 */
package unnamed;

public final class LifecycleHandle implements LifecycleListener {
    /**
     * Must be set before either callback runs, or the callbacks throw.
     */
    public ScreenController controller;

    @Override
    public void onPause() {
        controller.host.pause();
    }

    @Override
    public void onResume() {
        if (controller.activeRef.get() != null) {
            controller.host.resume();
        }
    }
}
