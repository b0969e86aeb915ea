/*
 * Stands in for androidx.fragment's DialogFragment (its showsDialog flag, its view and its dialog).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class DialogFragmentState {
    public boolean showsDialog;
    public View view;
    public Dialog dialog;
}
