/*
 * A parcelable with no fields: writing emits only an empty object header, and CREATOR is a
 * ParcelableCreator constructed with 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelableCreator(3);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException when parcel is null, before anything is written.
        parcel.getClass();
        // Writes an object header with no fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
