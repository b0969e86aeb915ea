/*
 * Stands in for androidx.fragment's DialogFragment (its showsDialog flag).
 */
package unnamed;

public class DialogFragmentState {
    public boolean showsDialog;
}
