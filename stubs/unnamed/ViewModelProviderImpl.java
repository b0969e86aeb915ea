/*
 * Stands in for lifecycle-viewmodel's internal ViewModelProviderImpl: it hands on to the real ViewModelProvider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public class ViewModelProviderImpl {
    public ViewModelStore store;
    public ViewModelProvider.Factory factory;
    public CreationExtras extras;
    public SyncLock lock;

    public ViewModel getViewModel(KClass kClass, String key) {
        return ViewModelProvider.create(store, factory, extras).get(key, kClass);
    }
}
