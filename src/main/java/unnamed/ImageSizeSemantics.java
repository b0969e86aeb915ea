/*
 * Firebase ObjectEncoder singleton. Its static block chains field descriptors built with protobuf
 * tags 1 through 4. Its encode method throws the exception returned by EncoderHelper.unsupported,
 * so it never writes a value itself.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ImageSizeSemantics implements ObjectEncoder {

    public static final ImageSizeSemantics INSTANCE = new ImageSizeSemantics();

    static {
        FieldDescriptor.Builder sizeDesc = FieldDescriptor.builder("imageFormat");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        // Each store-store fence orders the writes to the tag before the tag is passed on.
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag1, "originalImageSize");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag2, "compressedImageSize");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag3, "isOdmlImage");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        VarHandle.storeStoreFence();
        // The fourth tag is attached directly as a property of the last descriptor instead of
        // through EncoderHelper.field.
        sizeDesc.withProperty(tag4.build());
        sizeDesc.build();
    }

    @Override
    public final void encode(Object records, Object description) {
        throw EncoderHelper.unsupported(records);
    }
}
