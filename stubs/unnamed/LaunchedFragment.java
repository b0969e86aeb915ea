/*
 * Stands in for androidx.fragment's FragmentManager.LaunchedFragmentInfo.
 */
package unnamed;

public class LaunchedFragment {
    public String who;
}
