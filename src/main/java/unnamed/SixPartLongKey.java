/*
 * An immutable key of six longs. equals compares them in order with PackedLongs.equal and stops at
 * the first mismatch, while hashCode folds them with multiplier 31.
 */
package unnamed;

public final class SixPartLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixPartLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (other != null && other instanceof SixPartLongKey) {
            SixPartLongKey key = (SixPartLongKey) other;

            // If PackedLongs.equal ever treats unequal bit patterns as equal, hashCode must give
            // those patterns equal hashes too, or hash maps will miss keys.
            if (!(PackedLongs.equal(this.first, key.first))) {
                return false;
            } else if (!(PackedLongs.equal(this.second, key.second))) {
                return false;
            } else if (!(PackedLongs.equal(this.third, key.third))) {
                return false;
            } else if (!(PackedLongs.equal(this.fourth, key.fourth))) {
                return false;

            } else if (!(PackedLongs.equal(this.fifth, key.fifth))) {
                return false;
            } else {

                return PackedLongs.equal(this.sixth, key.sixth);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {

        // The first field's hash is multiplied by 31, each middle field is folded in by
        // HashHelper.combine with 31, and the sixth field's hash is added last without a
        // multiplier.
        int hash = Long.hashCode(this.first) * 31;
        int withSecond = HashHelper.combine(this.second, hash, 31);
        int withThird = HashHelper.combine(this.third, withSecond, 31);
        int withFourth = HashHelper.combine(this.fourth, withThird, 31);
        int withFifth = HashHelper.combine(this.fifth, withFourth, 31);
        return Long.hashCode(this.sixth) + withFifth;
    }
}
