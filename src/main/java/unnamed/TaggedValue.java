/*
 * Pairs a fixed tag with integer flags and a value, both of which can change.
 */
package unnamed;

public final class TaggedValue {
    public final Tag tag;
    public int flags;
    public Object value;

    public TaggedValue(Tag tag, int flags, Object value) {
        this.tag = tag;
        this.flags = flags;
        this.value = value;
    }
}
