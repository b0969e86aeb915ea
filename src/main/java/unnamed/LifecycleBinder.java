/*
 * Binds the observer's provider to a view holder under tag and registers itself with a lifecycle.
 * It may be attached only once per lifecycle: ON_DESTROY clears the flag and unregisters, which
 * allows a later attach.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleBinder implements LifecycleEventObserver, AutoCloseable {
   public boolean attached;
   public BinderTarget observer;
   public String tag;

   @Override
   public void close() {
   }

   public void attach(SavedStateRegistry holderRef, Lifecycle lifecycleRegistry) {
      if(!this.attached) {
         this.attached = true;
         lifecycleRegistry.addObserver(this);
         holderRef.registerSavedStateProvider(this.tag, this.observer.state.provider);
      } else {
         // A second attach before destroy fails through ArrayGuard.fail.
         ArrayGuard.fail("Already attached to lifecycleOwner");
      }

   }

   @Override
   public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_DESTROY) {
         this.attached = false;
         lifecycleOwner.getLifecycle().removeObserver(this);
      }
   }
}
