/*
 * Defines an encoder whose static initializer builds a field descriptor chain for a log event:
 * logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3. encode accepts no value
 * and always throws what EncoderHelper.unsupported returns.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EventSchema implements ErrorHandler {

    public static final EventSchema INSTANCE = new EventSchema();

    public EventSchema() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
    static {
        FieldBuilder descriptor = FieldBuilders.start("logEventKey");
        FieldTag descriptorBuilder = new FieldTag();
        descriptorBuilder.number = 1;
        // Each fence publishes the tag number before the tag is handed to the builder chain.
        VarHandle.storeStoreFence();
        FieldBuilder eventCountDescriptor = EncoderHelper.next(descriptor, descriptorBuilder, "eventCount");
        FieldTag inferenceDurationStats = new FieldTag();
        inferenceDurationStats.number = 2;
        VarHandle.storeStoreFence();
        FieldBuilder descriptor3 = EncoderHelper.next(eventCountDescriptor, inferenceDurationStats, "inferenceDurationStats");
        FieldTag b = new FieldTag();
        b.number = 3;
        VarHandle.storeStoreFence();
        descriptor3.withTag(b);
        descriptor3.build();
    }
}
