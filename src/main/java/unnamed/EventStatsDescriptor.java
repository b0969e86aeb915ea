/*
 * Holds a singleton encoder whose static initializer chains three field descriptors after the log
 * event key and then builds the result, while its encode method always throws whatever
 * EncoderHelper.unsupported returns for the value. The third tag is attached to the stats
 * descriptor through withProperty rather than through EncoderHelper.field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class EventStatsDescriptor implements ObjectEncoder {
    public static final EventStatsDescriptor INSTANCE = new EventStatsDescriptor();

    // Builds the descriptor for the log event fields, tagged 1 to 3.
    static {
        FieldDescriptor.Builder keyDescriptor = FieldDescriptor.builder("logEventKey");

        AtProtobuf tag;
        tag = new AtProtobuf();
        tag.tag(1);
        // The fence makes the tag's value visible before the tag object is handed on.
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder countDescriptor = EncoderHelper.field(keyDescriptor, tag, "eventCount");

        tag = new AtProtobuf();
        tag.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder statsDescriptor = EncoderHelper.field(countDescriptor, tag, "inferenceDurationStats");

        tag = new AtProtobuf();
        tag.tag(3);
        VarHandle.storeStoreFence();
        statsDescriptor.withProperty(tag.build());

        statsDescriptor.build();
    }

    @Override
    public final void encode(Object value, Object context) {
        throw EncoderHelper.unsupported(value);
    }
}
