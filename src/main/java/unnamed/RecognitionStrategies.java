/*
 * Singleton error handler: its static block builds a descriptor named
 * handwritingRecognitionStrategy, and its handle method always throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RecognitionStrategies implements ErrorHandler {
    public static final RecognitionStrategies INSTANCE = new RecognitionStrategies();

    static {
        DescriptorBuilder strategyDescriptor = DescriptorFactory.builder("handwritingRecognitionStrategy");
        TagAnnotation firstTag = new TagAnnotation();
        firstTag.tag = 1;
        VarHandle.storeStoreFence();
        // The property recognitionSchedulingStrategy is added with tag 1, then tag 2 is attached
        // through withProperty before build.
        DescriptorBuilder recognitionSchedulingDescriptor = EncoderHelper.addProperty(
                strategyDescriptor, firstTag, "recognitionSchedulingStrategy");
        TagAnnotation secondTag = new TagAnnotation();
        secondTag.tag = 2;
        VarHandle.storeStoreFence();
        recognitionSchedulingDescriptor.withProperty(secondTag);
        recognitionSchedulingDescriptor.build();
    }

    @Override
    public final void handle(Object receiver, Object arg) {
        // Never returns normally; for every call it throws the exception that unsupported makes
        // from the receiver.
        throw EncoderHelper.unsupported(receiver);
    }
}
