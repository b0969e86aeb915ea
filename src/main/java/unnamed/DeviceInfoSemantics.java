package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class DeviceInfoSemantics implements ObjectEncoder {

    public static final DeviceInfoSemantics INSTANCE = new DeviceInfoSemantics();

    static {
        // Create the top-level field descriptor using a factory call.
        FieldDescriptor.Builder baseDesc = FieldDescriptor.builder("deviceInfos");

        // Create the first tag (index 1).
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        // Memory fence to order writes.
        VarHandle.storeStoreFence();

        // Attach the "errorInfo" field.
        FieldDescriptor.Builder fieldDesc = EncoderHelper.field(baseDesc, tag1, "errorInfo");

        // Create the second tag (index 2) in the same fashion.
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        // Another memory fence.
        VarHandle.storeStoreFence();

        // Add the second tag to the field descriptor.
        fieldDesc.withProperty(tag2.build());

        // Finalize the descriptor.
        fieldDesc.build();
    }

    @Override
    public final void encode(Object logger, Object method) {
        throw EncoderHelper.unsupported(logger);
    }
}
