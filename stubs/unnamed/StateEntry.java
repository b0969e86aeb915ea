/*
 * Stands in for Glance's LayoutProto.LayoutDefinition proto: a layout and its index.
 */
package unnamed;

public class StateEntry {
    public StateKey key;
    public int value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new StateEntry());
    }

    public void setKey(StateKey key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
