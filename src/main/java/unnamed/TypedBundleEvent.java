/*
 * Event holding a type string and a Bundle; an empty type is rejected, but only after both fields
 * are set.
 */
package unnamed;

import android.os.Bundle;

public class TypedBundleEvent extends EventBase {

    public TypedBundleEvent(String type, Bundle bundle) {
        super(0);
        this.type = type;
        this.bundle = bundle;

        if (type.length() <= 0) {
            IndexErrorThrower.throwIllegalArgument("type should not be empty");
            throw null;
        }
    }
}
