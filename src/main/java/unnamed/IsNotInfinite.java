/*
 * Reports whether a long read from source differs from a fixed packed value once its masking is
 * applied, returning the answer as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IsNotInfinite implements Function0 {
   public final int kind;
   public LongSource source;

   public IsNotInfinite(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // the constant is two packed NaN floats, which mark an unspecified value
      if (this.kind != 0) {
         // The mask 0x7FFFFFFF7FFFFFFF clears the sign bit of each 32-bit half, so both signs of
         // each half match the constant alike.
         return (this.source.get() & 9223372034707292159L) != 9205357640488583168L;
      } else {
         return (this.source.get() & 9223372034707292159L) != 9205357640488583168L;
      }
   }
}
