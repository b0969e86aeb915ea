/*
 * Stub: stands in for lifecycle-viewmodel-savedstate's SavedStateHandle (not on the compile path) as
 * LifecycleBinder reads it: its inner state and that state's saved-state provider.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public final class BinderTarget {
    public State state;

    public static final class State {
        public SavedStateRegistry.SavedStateProvider provider;
    }
}
