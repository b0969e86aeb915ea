/*
 * Stands in for the pause/resume listener that LifecycleHandle implements (its library is
 * unknown).
 */
package unnamed;

public interface LifecycleListener {
    void onPause();

    void onResume();
}
