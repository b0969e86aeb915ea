/*
 * Builds a descriptor at class initialization from detectorOptions, with an errorCode field tagged
 * 1 and a property tagged 2. encode on the singleton always throws what EncoderHelper.unsupported
 * returns.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder errorCode = EncoderHelper.field(detectorOptions, tag1, "errorCode");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        VarHandle.storeStoreFence();
        errorCode.withProperty(tag2.build());
        errorCode.build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }
}
