/*
 * Value type wrapping a single int count. Two instances are equal exactly when their counts match,
 * and the hash is derived from count alone, which keeps hashCode consistent with equals.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter that = (DeltaCounter)other;
         return this.count == that.count;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so equal counts always hash alike.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "DeltaCounter(count=" + this.count + ")";
   }
}
