/*
 * Keeps unrecognised protocol-buffer fields as two parallel arrays, tags and values, with count
 * marking the used prefix. The storeField method appends in arrival order and grows both arrays
 * together, while writeTo re-emits the fields in that same order. The encoded size is computed
 * once and cached in memoizedSize. The equals and hashCode methods look only at the first count
 * entries, so spare capacity never affects them.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   public int count;
   /**
    * -1 marks that no size has been computed yet.
    */
   public int memoizedSize = -1;
   public boolean mutable;
   public int[] tags;
   public Object[] values;

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   /**
    * Grows to 1.5 times count when that covers the need, with a minimum of 8. For count 10 and
    * length 10, asking for 11 gives 15. For an empty set, asking for 1 gives 8.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] oldTags = this.tags;
      if (minCapacity > oldTags.length) {
         int grown = this.count;
         grown += grown / 2;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         int newCapacity = minCapacity;
         if (minCapacity < 8) {
            newCapacity = 8;
         }

         this.tags = Arrays.copyOf(oldTags, newCapacity);
         Object[] oldValues = this.values;
         Object[] newValues = new Object[newCapacity];
         // Copies the whole old array; the new one is at least as long because newCapacity exceeds
         // the old tags length.
         System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
         this.values = newValues;
      }

   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int total = 0;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            // the low three bits hold the wire type, the rest the field number
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Supported wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group
            // and 5 fixed 32-bit; an end-group type 4, or 6 or 7, is rejected.
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           throw new IllegalStateException(ProtocolErrors.invalidWireType());
                        }

                        total += CodedOutputStream.computeTagSize(fieldNumber) + 4;
                     } else {
                        // A group costs its tag twice, once for start and once for end, plus the
                        // nested set's own size, which is computed recursively.
                        total += CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet)this.values[index]).getSerializedSize();
                     }
                  } else {
                     total += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString)this.values[index]);
                  }
               } else {
                  total += CodedOutputStream.computeTagSize(fieldNumber) + 8;
               }
            } else {
               long value = (Long)this.values[index];
               total += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt64SizeNoTag(value);
            }
         }

         // Caches the total, so later calls return it without walking the fields again.
         this.memoizedSize = total;
         return total;
      }
   }

   public final void storeField(int tag, Object value) {
      // Appending to an immutable set, such as EMPTY, goes to ArrayGuard.throwUnsupported instead.
      if (this.mutable) {
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int count = this.count;
         tags[count] = tag;
         this.values[count] = value;
         this.count = count + 1;
      } else {
         ArrayGuard.throwUnsupported();
      }

   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      if (this.count != 0) {
         // A nested group is written through the same output.

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           throw new RuntimeException(ProtocolErrors.invalidWireType());
                        }

                        output.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        // The nested fields sit between a start-group tag (3) and an end-group tag
                        // (4) with the same field number.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(output);
                        output.writeTag(fieldNumber, 4);
                     }
                  } else {
                     output.writeBytes(fieldNumber, (ByteString)value);
                  }
               } else {
                  output.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               output.writeUInt64(fieldNumber, (Long)value);
            }
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         int count = this.count;
         // Counts must match before any entries are compared, and tags are checked first because
         // that is cheaper than calling equals on the values.
         if (count == that.count) {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for(int index = 0; index < count; ++index) {
               if (tags[index] != otherTags[index]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = that.values;
            int valueCount = this.count;

            for(int index = 0; index < valueCount; ++index) {
               // Every used value slot must be non-null, or this throws NullPointerException.
               if (!values[index].equals(otherValues[index])) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Folds count, the tags and the values with factor 31. For an empty set, (527 × 31 + 17) ×
      // 31 + 17 gives 506991.
      int result = (count + 527) * 31;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int index = 0; index < this.count; ++index) {
         tagsHash = tagsHash * 31 + tags[index];
      }

      int combined = (result + tagsHash) * 31;
      Object[] values = this.values;
      int valuesHash = 17;

      for(int index = 0; index < this.count; ++index) {
         valuesHash = valuesHash * 31 + values[index].hashCode();
      }

      return combined + valuesHash;
   }
}
