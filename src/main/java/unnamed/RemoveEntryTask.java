/*
 * Removes key from the owner's registry entries while holding the registry's lock, but only when
 * removeEnabled is set; in every case it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveEntryTask implements Function0 {
   public boolean removeEnabled;
   public ViewHolderRef owner;
   public String key;

   @Override
   public final Object invoke() {
      ViewHolderRef owner = this.owner;
      String key = this.key;
      boolean removeEnabled = this.removeEnabled;
      if (removeEnabled) {
         EntryRegistry registry = (EntryRegistry)owner.registry;
         synchronized (registry.lock) {
            registry.entries.remove(key);
         }
      }

      return Unit.INSTANCE;
   }
}
