/*
 * Builds a field descriptor in the static initializer and exposes a singleton encoder that refuses
 * to encode. The descriptor starts from durationMs, then adds detectorOptions, eventType and
 * errorCode with tags 1, 2 and 3, and a final property with tag 4. Each tag object is fenced
 * before use. encode always throws whatever EncoderHelper.unsupported returns for the object.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DetectorEventEncoder implements ErrorHandler {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        FieldDescriptorBuilder durationMs = DescriptorFactory.builder("durationMs");
        ser_VerboseLevel tag1 = new ser_VerboseLevel();
        tag1.tag = 1;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder detectorOptions = EncoderHelper.withField(durationMs, tag1, "detectorOptions");
        ser_VerboseLevel tag2 = new ser_VerboseLevel();
        tag2.tag = 2;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder eventType = EncoderHelper.withField(detectorOptions, tag2, "eventType");
        ser_VerboseLevel tag3 = new ser_VerboseLevel();
        tag3.tag = 3;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder errorCode = EncoderHelper.withField(eventType, tag3, "errorCode");
        ser_VerboseLevel tag4 = new ser_VerboseLevel();
        tag4.tag = 4;
        VarHandle.storeStoreFence();
        errorCode.withProperty(tag4);
        errorCode.build();
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
