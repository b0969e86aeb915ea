package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ExtrasParcelable> CREATOR = new ParcelableCreator(15);
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        int start = BackgroundModifier.beginHeader(dest, 20293);
        BackgroundModifier.writeBundle(dest, 1, this.extras);
        BackgroundModifier.finishHeader(dest, start);
    }
}
