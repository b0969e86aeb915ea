/*
 * Removes key from the owner's registry entries while holding the registry's lock, but only when
 * removeEnabled is set; in every case it returns Unit.
 */
package unnamed;

public final class RemoveEntryTask implements Action2 {
   public boolean removeEnabled;
   public ViewHolderRef owner;
   public String key;

   @Override
   public final Object run() {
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
