/*
 * Holds a singleton encoder whose static initializer chains three field descriptors after the log
 * event key and then builds the result, while its handle method always throws whatever
 * EncoderHelper.unsupported returns for the value. The third tag is attached to the stats
 * descriptor through withTag rather than through EncoderHelper.field.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EventStatsDescriptor implements ErrorHandler {
    public static final EventStatsDescriptor INSTANCE = new EventStatsDescriptor();

    // Builds the descriptor for the log event fields, tagged 1 to 3.
    static {
        FieldDescriptor2 keyDescriptor = DescriptorFactory.of("logEventKey");

        IntegerTag tag;
        tag = new IntegerTag();
        tag.value = 1;
        // The fence makes the tag's value visible before the tag object is handed on.
        VarHandle.storeStoreFence();
        FieldDescriptor2 countDescriptor = EncoderHelper.field(keyDescriptor, tag, "eventCount");

        tag = new IntegerTag();
        tag.value = 2;
        VarHandle.storeStoreFence();
        FieldDescriptor2 statsDescriptor = EncoderHelper.field(countDescriptor, tag, "inferenceDurationStats");

        tag = new IntegerTag();
        tag.value = 3;
        VarHandle.storeStoreFence();
        statsDescriptor.withTag(tag);

        statsDescriptor.build();
    }

    @Override
    public final void handle(Object value, Object context) {
        throw EncoderHelper.unsupported(value);
    }
}
