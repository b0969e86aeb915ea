/*
 * Builds a descriptor at class initialization from detectorOptions, with an errorCode field tagged
 * 1 and a property tagged 2. encode on the singleton always throws what EncoderHelper.unsupported
 * returns.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DetectorErrorEncoder implements ErrorHandler {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        FieldDescriptorBuilder detectorOptions = DescriptorFactory.builder("detectorOptions");
        ser_VerboseLevel tag1 = new ser_VerboseLevel();
        tag1.tag = 1;
        VarHandle.storeStoreFence();
        FieldDescriptorBuilder errorCode = EncoderHelper.withField(detectorOptions, tag1, "errorCode");
        ser_VerboseLevel tag2 = new ser_VerboseLevel();
        tag2.tag = 2;
        VarHandle.storeStoreFence();
        errorCode.withProperty(tag2);
        errorCode.build();
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
