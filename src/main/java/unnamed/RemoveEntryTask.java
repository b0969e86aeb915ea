/*
 * Removes key from the owner's registry entries while holding the registry's lock, but only when
 * removeEnabled is set; in every case it returns Unit.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryTask implements Function0 {
   public boolean removeEnabled;
   public SavedStateRegistry owner;
   public String key;

   @Override
   public final Object invoke() {
      SavedStateRegistry owner = this.owner;
      String key = this.key;
      boolean removeEnabled = this.removeEnabled;
      if (removeEnabled) {
         owner.unregisterSavedStateProvider(key);
      }

      return Unit.INSTANCE;
   }
}
