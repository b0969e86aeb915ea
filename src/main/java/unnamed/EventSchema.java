/*
 * Defines an encoder whose static initializer builds a field descriptor chain for a log event:
 * logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3. encode accepts no value
 * and always throws what EncoderHelper.unsupported returns.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class EventSchema implements ObjectEncoder {

    public static final EventSchema INSTANCE = new EventSchema();

    public EventSchema() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
    static {
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder("logEventKey");
        AtProtobuf descriptorBuilder = new AtProtobuf();
        descriptorBuilder.tag(1);
        // Each fence publishes the tag number before the tag is handed to the builder chain.
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder eventCountDescriptor = EncoderHelper.field(descriptor, descriptorBuilder, "eventCount");
        AtProtobuf inferenceDurationStats = new AtProtobuf();
        inferenceDurationStats.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder descriptor3 = EncoderHelper.field(eventCountDescriptor, inferenceDurationStats, "inferenceDurationStats");
        AtProtobuf b = new AtProtobuf();
        b.tag(3);
        VarHandle.storeStoreFence();
        descriptor3.withProperty(b.build());
        descriptor3.build();
    }
}
