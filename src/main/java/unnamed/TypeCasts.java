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
import kotlin.jvm.functions.*;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import com.google.common.base.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public abstract class TypeCasts {

   public static final FunctionArity EMPTY_ARITY_ZERO = new FunctionArity(0, null);
   public static final FunctionArity EMPTY_ARITY_ONE = new FunctionArity(1, null);

   public static Map asMutableMap(Object value) {
      // A KMappedMarker (read-only) value that is not also a KMutableMap is rejected up front, even though it
      // might pass the plain Map cast below.
      if (value instanceof KMappedMarker && !(value instanceof KMutableMap)) {
         throwCastException(value, "kotlin.collections.MutableMap");
         // This is never reached, because throwCastException always throws.
         throw null;
      }

      try {
         return (Map) value;
      } catch (ClassCastException e) {
         TypeIntrinsics.throwCce(e);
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
      Preconditions.checkNotNull(creator);
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the read position at the end of the data, so it is reset to 0 before the
      // creator reads.
      parcel.setDataPosition(0);
      try {
         return (ParcelableValue) creator.createFromParcel(parcel);
      } finally {
         parcel.recycle();
      }
   }

   public static boolean isFunctionOfArity(int arity, Object value) {
      // Only kotlin.Function values count. FunctionBase reports its own arity, and any other
      // type gets its arity from the interface it implements. Any type not listed yields -1, which
      // never equals a non-negative arity.
      return value instanceof Function && (value instanceof FunctionBase ? ((FunctionBase) value).getArity()
            : value instanceof Function0 ? 0
            : value instanceof Function1 ? 1
            : value instanceof Function2 ? 2
            : value instanceof Function3 ? 3
            : value instanceof Function4 ? 4
            : value instanceof Function5 ? 5
            : value instanceof Function6 ? 6
            : value instanceof Function7 ? 7
            : value instanceof Function8 ? 8
            : value instanceof Function9 ? 9
            : value instanceof Function10 ? 10
            : value instanceof Function11 ? 11
            : value instanceof Function12 ? 12
            : value instanceof Function13 ? 13
            : value instanceof Function14 ? 14
            : value instanceof Function15 ? 15
            : value instanceof Function16 ? 16
            : value instanceof Function17 ? 17
            : value instanceof Function18 ? 18 : value instanceof Function19 ? 19 : value instanceof Function20 ? 20 : value instanceof Function21 ? 21 : value instanceof Function22 ? 22 : -1)
            == arity;
   }

   public static void throwCastException(Object value, String targetType) {
      String message = (value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + targetType;
      ClassCastException e = new ClassCastException(message);
      TypeIntrinsics.throwCce(e);
      throw e;
   }
}
