/*
 * Firebase ObjectEncoder singleton whose static block builds a descriptor with protobuf tags 1 and
 * 2. Its encode method throws the exception from EncoderHelper.unsupported instead of writing
 * anything.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ModelSearchSemantics implements ObjectEncoder {

    public static final ModelSearchSemantics INSTANCE = new ModelSearchSemantics();

    static {
        FieldDescriptor.Builder mediaDurationDesc = FieldDescriptor.builder("maxResults");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        VarHandle.storeStoreFence();
        mediaDurationDesc = EncoderHelper.field(mediaDurationDesc, tag1, "modelType");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        VarHandle.storeStoreFence();
        // Tag 2 is attached as a plain property of the descriptor returned for tag 1.
        mediaDurationDesc.withProperty(tag2.build());
        mediaDurationDesc.build();
    }

    @Override
    public final void encode(Object arg, Object arg2) {
        throw EncoderHelper.unsupported(arg);
    }
}
