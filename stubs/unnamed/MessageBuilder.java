/*
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder (its default and working
 * instances, copyOnWrite, mergeFrom and build).
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MessageBuilder {
    public Object defaultInstance;
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    /** Copies the message's fields into instance (the stub messages keep their fields public). */
    public static void mergeFrom(Object instance, Object message) {
        try {
            for (Field field : message.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(instance, field.get(message));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object build() {
        return instance;
    }
}
