/*
 * Safe-parcelable wrapper for one Bundle. The Bundle is written as field 1 inside an object
 * header, and CREATOR, a shared creator built with id 15, reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ExtrasParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtrasParcelable> CREATOR = new ParcelableCreator(15);
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // The returned start position lets finishObjectHeader fill in the header size once the
        // field is written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, this.extras);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
