package unnamed;

import java.lang.invoke.VarHandle;

public final class ImageSizeSemantics implements ErrorHandler {

    public static final ImageSizeSemantics INSTANCE = new ImageSizeSemantics();

    static {
        FieldDescriptor2 sizeDesc = DescriptorFactory.create("imageFormat");
        NumberTag tag1 = new NumberTag();
        tag1.tag = 1;
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag1, "originalImageSize");
        NumberTag tag2 = new NumberTag();
        tag2.tag = 2;
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag2, "compressedImageSize");
        NumberTag tag3 = new NumberTag();
        tag3.tag = 3;
        VarHandle.storeStoreFence();
        sizeDesc = EncoderHelper.field(sizeDesc, tag3, "");
        NumberTag tag4 = new NumberTag();
        tag4.tag = 4;
        VarHandle.storeStoreFence();
        sizeDesc.addTag(tag4);
        sizeDesc.build();
    }

    @Override
    public final void handle(Object records, Object description) {
        throw EncoderHelper.unsupported(records);
    }
}
