/*
 * A singleton encoder whose encode always throws through EncoderHelper.unsupported, so no value
 * can be encoded with it. Its static block builds a descriptor chain named options, with fields
 * errorCode (tag 1) and durationMs (tag 2), plus a tag-3 annotation added before build.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("options");
        AtProtobuf fieldBuilder = new AtProtobuf();
        fieldBuilder.tag(1);
        // Each fence orders the builder's tag write before the builder is passed on.
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder field = EncoderHelper.field(of, fieldBuilder, "errorCode");
        AtProtobuf fieldBuilder2 = new AtProtobuf();
        fieldBuilder2.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder field2 = EncoderHelper.field(field, fieldBuilder2, "durationMs");
        AtProtobuf fieldBuilder3 = new AtProtobuf();
        fieldBuilder3.tag(3);
        VarHandle.storeStoreFence();
        field2.withProperty(fieldBuilder3.build());
        field2.build();
    }
}
