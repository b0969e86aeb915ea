/*
 * Kotlin-style cast and arity checks, plus a helper that rebuilds a Parcelable from bytes. Failed
 * checks go through throwCastException, which builds a message of the form "<class> cannot be cast
 * to <type>". The exception's stack trace is passed to sanitizeStackTrace with this class's name
 * before it is thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public abstract class TypeCasts {

   public static final FunctionArity EMPTY_ARITY_ZERO = new FunctionArity(0, null);
   public static final FunctionArity EMPTY_ARITY_ONE = new FunctionArity(1, null);

   public static Map asMutableMap(Object value) {
      // A DateScale value that is not also a KotlinMarker is rejected up front, even though it
      // might pass the plain Map cast below.
      if (value instanceof DateScale && !(value instanceof KotlinMarker)) {
         throwCastException(value, "kotlin.collections.MutableMap");
         // This is never reached, because throwCastException always throws.
         throw null;
      }

      try {
         return (Map) value;
      } catch (ClassCastException e) {
         Intrinsics.sanitizeStackTrace(e, TypeCasts.class.getName());
         throw e;
      }
   }

   public static void checkFunctionArity(int arity, Object value) {
      // A null value passes; only a non-null value of the wrong arity throws.
      if (value != null && !isFunctionOfArity(arity, value)) {
         throwCastException(value, "kotlin.jvm.functions.Function" + arity);
         throw null;
      }
   }

   public static ParcelableValue unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
      ArgChecks.checkNotNull(creator);
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the read position at the end of the data, so it is reset to 0 before the
      // creator reads.
      parcel.setDataPosition(0);
      ParcelableValue result = (ParcelableValue) creator.createFromParcel(parcel);
      parcel.recycle();
      return result;
   }

   public static boolean isFunctionOfArity(int arity, Object value) {
      // Only FunctionMarker values count. FunctionWithArity reports its own arity, and any other
      // type gets its arity from the interface it implements. Any type not listed yields -1, which
      // never equals a non-negative arity.
      return value instanceof FunctionMarker && (value instanceof FunctionWithArity ? ((FunctionWithArity) value).getArity()
            : value instanceof Function0 ? 0
            : value instanceof Function1 ? 1
            : value instanceof Function2 ? 2
            : value instanceof Function3 ? 3
            : value instanceof FunctionOf4 ? 4
            : value instanceof FunctionOf5 ? 5
            : value instanceof FunctionOf6 ? 6
            : value instanceof FunctionOf7 ? 7
            : value instanceof FunctionOf8 ? 8
            : value instanceof FunctionOf9 ? 9
            : value instanceof FunctionOf10 ? 10
            : value instanceof FunctionOf11 ? 11
            : value instanceof FunctionOf13 ? 13
            : value instanceof FunctionOf14 ? 14
            : value instanceof FunctionOf15 ? 15
            : value instanceof FunctionOf16 ? 16
            : value instanceof FunctionOf17 ? 17
            : value instanceof FunctionOf18 ? 18 : value instanceof FunctionOf19 ? 19 : value instanceof FunctionOf20 ? 20 : value instanceof FunctionOf21 ? 21 : -1)
            == arity;
   }

   public static void throwCastException(Object value, String targetType) {
      String message = Strings.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
      ClassCastException e = new ClassCastException(message);
      Intrinsics.sanitizeStackTrace(e, TypeCasts.class.getName());
      throw e;
   }
}
