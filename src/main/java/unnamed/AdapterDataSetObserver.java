/*
 * Passes data-set callbacks on to the adapter. dataValid is set before notifying, so listeners see
 * the updated flag.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataSetObserver extends DataSetObserver {
    public final ObservedAdapter adapter;

    @Override
    public final void onChanged() {
        ObservedAdapter adapter = this.adapter;
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        ObservedAdapter adapter = this.adapter;
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }

    public AdapterDataSetObserver(ObservedAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
