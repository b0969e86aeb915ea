package unnamed;

import java.lang.invoke.VarHandle;

public final class ModelSearchSemantics implements ErrorHandler {

    public static final ModelSearchSemantics INSTANCE = new ModelSearchSemantics();

    static {
        FieldDescriptor2 mediaDurationDesc = DescriptorFactory.create("maxResults");
        InferenceEvent tag1 = new InferenceEvent();
        tag1.tag = 1;
        VarHandle.storeStoreFence();
        mediaDurationDesc = EncoderHelper.fieldWithEvent(mediaDurationDesc, tag1, "modelType");
        InferenceEvent tag2 = new InferenceEvent();
        tag2.tag = 2;
        VarHandle.storeStoreFence();
        mediaDurationDesc.addTag(tag2);
        mediaDurationDesc.build();
    }

    @Override
    public final void handle(Object arg, Object arg2) {
        throw EncoderHelper.unsupported(arg);
    }
}
