/*
 * Stub: stands in for androidx.cursoradapter's CursorAdapter (not served): a BaseAdapter with its
 * data-valid flag.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class ObservedAdapter extends BaseAdapter {
    public boolean dataValid;
}
