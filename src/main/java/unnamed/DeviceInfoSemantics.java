package unnamed;

import java.lang.invoke.VarHandle;

public final class DeviceInfoSemantics implements ErrorHandler {

    public static final DeviceInfoSemantics INSTANCE = new DeviceInfoSemantics();

    static {
        // Create the top-level field descriptor using a factory call.
        FieldDescriptor2 baseDesc = DescriptorFactory.create("deviceInfos");

        // Create the first tag (index 1).
        NumberTag tag1 = new NumberTag();
        tag1.tag = 1;
        // Memory fence to order writes.
        VarHandle.storeStoreFence();

        // Attach the "errorInfo" field.
        FieldDescriptor2 fieldDesc = EncoderHelper.field(baseDesc, tag1, "errorInfo");

        // Create the second tag (index 2) in the same fashion.
        NumberTag tag2 = new NumberTag();
        tag2.tag = 2;
        // Another memory fence.
        VarHandle.storeStoreFence();

        // Add the second tag to the field descriptor.
        fieldDesc.addTag(tag2);

        // Finalize the descriptor.
        fieldDesc.build();
    }

    @Override
    public final void handle(Object logger, Object method) {
        throw EncoderHelper.unsupported(logger);
    }
}
