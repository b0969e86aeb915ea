/*
 * Stands in for compose-foundation's internal DefaultLazyKey: the key of an item that has none of
 * its own, equal for equal indexes.
 */
package unnamed;

public final class DefaultKey {
    private final int index;

    public DefaultKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultKey && ((DefaultKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
