/*
 * Protocol enum of vertical alignments with wire values 0 to 3, and UNRECOGNIZED carrying -1.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum VerticalAlignment implements Internal.EnumLite {
    UNSPECIFIED_VERTICAL_ALIGNMENT(0),
    TOP(1),
    CENTER_VERTICALLY(2),
    BOTTOM(3),
    UNRECOGNIZED(-1);

    public final int value;

    VerticalAlignment(int i) {
        this.value = i;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
