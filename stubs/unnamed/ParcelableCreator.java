/*
 * Stub: stands in for the R8-merged Parcelable.Creator of play-services' safe parcelables (chosen by
 * kind). Nothing in this app reads them back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("not read from a parcel in this app");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
