/*
 * Builds a descriptor once, when the class initializes: it starts from inferenceCommonLogEvent,
 * adds options and imageInfo with tags 1 and 2, and closes with a property tagged 3. The
 * singleton's encode never writes output; it always throws what EncoderHelper.unsupported returns.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        FieldDescriptor.Builder inferenceEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder options = EncoderHelper.field(inferenceEvent, tag1, "options");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder imageInfo = EncoderHelper.field(options, tag2, "imageInfo");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        VarHandle.storeStoreFence();
        imageInfo.withProperty(tag3.build());
        imageInfo.build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
