/*
 * Binds the observer's provider to a view holder under tag and registers itself with a lifecycle.
 * It may be attached only once per lifecycle: ON_DESTROY clears the flag and unregisters, which
 * allows a later attach.
 */
package unnamed;

public final class LifecycleBinder implements LifecycleObserver, AutoCloseable {
   public boolean attached;
   public BinderTarget observer;
   public String tag;

   @Override
   public void close() {
   }

   public void attach(ViewHolderRef holderRef, LifecycleRegistry lifecycleRegistry) {
      if(!this.attached) {
         this.attached = true;
         lifecycleRegistry.addObserver(this);
         holderRef.bind(this.tag, (Binding)this.observer.state.provider);
      } else {
         // A second attach before destroy fails through ArrayGuard.fail.
         ArrayGuard.fail("Already attached to lifecycleOwner");
      }

   }

   @Override
   public void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.attached = false;
         lifecycleOwner.getLifecycle().removeObserver(this);
      }
   }
}
