/*
 * Exposes interval-based content to a lazy list. getItemCount and getItem map a flat index onto
 * the interval that holds it. getCachedItem prefers a cached window of keys before asking the
 * interval's key factory, and ItemContent composes one item as a skippable, restartable group.
 * Equality and hash depend only on intervals.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;

public final class LazyItemState {
   public ItemOwner owner;
   public LazyLayoutIntervalContent intervals;
   public ItemScope scope;
   public KeyCache cache;

   public final void ItemContent(int index, Object key, Composer composer, int changed) {
      composer.startRestartGroup(-462424778);
      // dirty merges the caller's changed flags with the composer's checks on index, key and this,
      // and decides below whether the item is recomposed or skipped.
      int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         ItemStateHolder stateHolder = this.owner.stateHolder;
         ItemContentLambda content = new ItemContentLambda(0);
         content.owner = this;
         content.index = index;
         VarHandle.storeStoreFence();
         LazyItems.skippableItem(key, index, stateHolder, (Function2) ComposableLambdaKt.rememberComposableLambda(-824725566, true, content, composer, 54), composer, (dirty >> 3 & 14) | 3072 | (dirty << 3 & 112));
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block captures this, index and key, so the group can later be re-run on its
         // own.
         ItemRestartLambda restart = new ItemRestartLambda(1);
         restart.owner = this;
         restart.index = index;
         restart.key = key;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restart);
      }
   }

   public final Object getItem(int index) {
      LazyLayoutIntervalContent content = this.intervals;
      content.getClass();
      IntervalList.Interval interval = content.getIntervals().get(index);
      // localIndex is the position inside the interval; global index 13 in an interval starting at
      // 10 gives 3.
      int localIndex = index - interval.getStartIndex();
      return ((LazyLayoutIntervalContent.Interval)interval.getValue()).getType().invoke(localIndex);
   }

   public final int getItemCount() {
      LazyLayoutIntervalContent content = this.intervals;
      content.getClass();
      return content.getIntervals().getSize();
   }

   public final Object getCachedItem(int index) {
      KeyCache cache = this.cache;
      Object[] keys = (Object[])cache.keys;
      // The cache holds keys for a contiguous window starting at cache.first; with first 20 and
      // three keys it covers 20 to 22. An index outside the window, or a null slot, falls through
      // to the interval's key factory.
      int offset = index - cache.first;
      Object cached;
      if (offset >= 0 && offset < keys.length) {
         cached = keys[offset];
      } else {
         cached = null;
      }

      if (cached == null) {
         LazyLayoutIntervalContent content = this.intervals;
         content.getClass();
         IntervalList.Interval interval = content.getIntervals().get(index);
         int localIndex = index - interval.getStartIndex();
         Function1 keyFactory = ((LazyLayoutIntervalContent.Interval)interval.getValue()).getKey();
         if (keyFactory != null) {
            Object created = keyFactory.invoke(localIndex);
            // A factory that returns null is treated the same as no factory.
            if (created != null) {
               return created;
            }
         }

         // No key from the interval: fall back to a key built from the index.
         return new DefaultKey(index);
      }

      return cached;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyItemState)) {
         return false;
      } else {
         // Only intervals take part in equality; owner, scope and cache are ignored.
         return Intrinsics.areEqual(this.intervals, ((LazyItemState)other).intervals);
      }
   }

   public int hashCode() {
      return this.intervals.hashCode();
   }
}
