package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class OptionsRegistration implements ObjectEncoder {
    public static final OptionsRegistration INSTANCE = new OptionsRegistration();

    static {
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder("options");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        VarHandle.storeStoreFence();
        descriptor.withProperty(builder.build());
        descriptor.build();
    }

    @Override
    public final void encode(Object value, Object other) {
        throw EncoderHelper.unsupported(value);
    }
}
