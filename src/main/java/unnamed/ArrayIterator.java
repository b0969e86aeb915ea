/*
 * Read-only array cursor that subclasses advance over the first size slots of items.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, KMappedMarker {
   public int index;
   /**
    * Starts on a shared empty buffer with size 0, so hasNext is false until reset.
    */
   public Object[] items = ArrayNode.EMPTY.buffer;
   public int size;

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   /**
    * Callers must keep size within items.length; index is where iteration resumes.
    */
   public final void reset(Object[] items, int size, int index) {
      this.items = items;
      this.size = size;
      this.index = index;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
