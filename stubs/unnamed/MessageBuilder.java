/*
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder (its instance, copyOnWrite and build).
 */
package unnamed;

public class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
