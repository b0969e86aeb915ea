/*
 * Builds a field descriptor once, when the class loads, and exposes one shared instance whose
 * encode always throws. The static block starts from "callingSource", chains through
 * "supportedFormats", "durationMs" and "errorCode", and attaches AtProtobuf tags valued 1
 * to 4 before calling build.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class CallEventFields implements ObjectEncoder {
    public static final CallEventFields INSTANCE = new CallEventFields();

    // Registers the event fields, each tagged with its number in declaration order.
    static {
        FieldDescriptor.Builder descriptor2 = FieldDescriptor.builder("callingSource");
        AtProtobuf language = new AtProtobuf();
        language.tag(1);
        // The store-store fence orders the write of value before the tag object is handed to
        // EncoderHelper, so a thread that later reads the tag through the descriptor sees its
        // number already set.
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language, "supportedFormats");
        AtProtobuf language2 = new AtProtobuf();
        language2.tag(2);
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language2, "durationMs");
        AtProtobuf language3 = new AtProtobuf();
        language3.tag(3);
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language3, "errorCode");
        AtProtobuf language4 = new AtProtobuf();
        language4.tag(4);
        VarHandle.storeStoreFence();
        descriptor2.withProperty(language4.build());
        descriptor2.build();
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Every call throws the exception that EncoderHelper.unsupported builds from the first
        // argument; the second argument is never read.
        throw EncoderHelper.unsupported(object);
    }
}
