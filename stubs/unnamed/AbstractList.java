/*
 * Stands in for protobuf-javalite's package-private AbstractProtobufList, which ObjectArrayList
 * extends: the mutable flag and its check, and the ProtobufList members that go with them.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class AbstractList extends java.util.AbstractList implements Internal.ProtobufList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return mutable;
    }
}
