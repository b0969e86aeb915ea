/*
 * Stands in for androidx.fragment's FragmentManager (its launched-fragment queue and fragment store).
 */
package unnamed;

import java.util.ArrayDeque;

public class FragmentManagerState {
    public ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public FragmentStore fragmentStore = new FragmentStore();
}
