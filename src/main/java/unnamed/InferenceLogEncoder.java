/*
 * Builds a descriptor once, when the class initializes: it starts from inferenceCommonLogEvent,
 * adds options and imageInfo with tags 1 and 2, and closes with a property tagged 3. The
 * singleton's encode never writes output; it always throws what EncoderHelper.unsupported returns.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InferenceLogEncoder implements ErrorHandler {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        FieldDescriptorBuilder inferenceEvent = DescriptorFactory.builder("inferenceCommonLogEvent");
        ser_VerboseLevel tag1 = new ser_VerboseLevel();
        tag1.tag = 1;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder options = EncoderHelper.withField(inferenceEvent, tag1, "options");
        ser_VerboseLevel tag2 = new ser_VerboseLevel();
        tag2.tag = 2;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder imageInfo = EncoderHelper.withField(options, tag2, "imageInfo");
        ser_VerboseLevel tag3 = new ser_VerboseLevel();
        tag3.tag = 3;
        VarHandle.storeStoreFence();
        imageInfo.withProperty(tag3);
        imageInfo.build();
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
