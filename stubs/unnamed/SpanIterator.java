/*
 * Stands in for compose-runtime's iterator over a span of slot-table groups (internal there). This
 * stand-in has no slot table to walk, so it yields nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SpanIterator implements Iterator {
    public SpanIterator(SlotStore table, int count, Object path, GroupBounds bounds) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
