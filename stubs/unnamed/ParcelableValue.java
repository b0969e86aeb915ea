/*
 * Stands in for play-services' SafeParcelable, the type TypeCasts.unmarshallParcelable returns.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
