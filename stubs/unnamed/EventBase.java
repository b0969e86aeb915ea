/*
 * Stub: stands in for androidx.credentials' Credential (not served), as R8 left it: a type string and
 * a Bundle, set by the subclass after the merged constructor.
 */
package unnamed;

import android.os.Bundle;

public abstract class EventBase {
    public final int kind;
    public String type;
    public Bundle bundle;

    public EventBase(int kind) {
        this.kind = kind;
    }
}
