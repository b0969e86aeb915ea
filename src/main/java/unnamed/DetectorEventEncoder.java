/*
 * Builds a field descriptor in the static initializer and exposes a singleton encoder that refuses
 * to encode. The descriptor starts from durationMs, then adds detectorOptions, eventType and
 * errorCode with tags 1, 2 and 3, and a final property with tag 4. Each tag object is fenced
 * before use. encode always throws whatever EncoderHelper.unsupported returns for the object.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder detectorOptions = EncoderHelper.field(durationMs, tag1, "detectorOptions");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder eventType = EncoderHelper.field(detectorOptions, tag2, "eventType");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder errorCode = EncoderHelper.field(eventType, tag3, "errorCode");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        VarHandle.storeStoreFence();
        errorCode.withProperty(tag4.build());
        errorCode.build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
