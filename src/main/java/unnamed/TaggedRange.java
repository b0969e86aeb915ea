/*
 * An immutable value that ties an item to a start-to-end range and a tag, with equality, hashing
 * and Range(...) text over all four fields.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedRange {
   public final Object item;
   public final int start;
   public final int end;
   public final String tag;

   /**
    * The three-argument form uses an empty tag.
    */
   public TaggedRange(int start, int end, Object item) {
      this(item, start, end, "");
   }

   public TaggedRange(Object item, int start, int end, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      int ordered;
      // start equal to end is allowed, for example 4 to 4; a start greater than end is passed to
      // throwIllegalArgumentException.
      if (start <= end) {
         ordered = 1;
      } else {
         ordered = 0;
      }

      if (ordered == 0) {
         InlineClassHelperKt.throwIllegalArgumentException("Reversed range is not supported");
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaggedRange)) {
         return false;
      } else {
         TaggedRange range = (TaggedRange)other;
         if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, range.tag);
         }
      }
   }

   public int hashCode() {
      int itemHash;
      if (this.item == null) {
         itemHash = 0;
      } else {
         itemHash = this.item.hashCode();
      }

      // A null item contributes 0. start and end are folded in, each times 31, and the tag's
      // hash is added last.
      return this.tag.hashCode() + (((itemHash * 31) + this.start) * 31 + this.end) * 31;
   }

   public String toString() {
      Object item = this.item;
      int start = this.start;
      int end = this.end;
      String tag = this.tag;
      StringBuilder builder = new StringBuilder("Range(item=");
      builder.append(item);
      builder.append(", start=");
      builder.append(start);
      builder.append(", end=");
      builder.append(end);
      builder.append(", tag=");
      builder.append(tag);
      builder.append(")");
      return builder.toString();
   }
}
