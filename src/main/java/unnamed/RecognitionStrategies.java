/*
 * Singleton error handler: its static block builds a descriptor named
 * handwritingRecognitionStrategy, and its encode method always throws.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class RecognitionStrategies implements ObjectEncoder {
    public static final RecognitionStrategies INSTANCE = new RecognitionStrategies();

    static {
        FieldDescriptor.Builder strategyDescriptor = FieldDescriptor.builder("handwritingRecognitionStrategy");
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        VarHandle.storeStoreFence();
        // The property recognitionSchedulingStrategy is added with tag 1, then tag 2 is attached
        // through withProperty before build.
        FieldDescriptor.Builder recognitionSchedulingDescriptor = EncoderHelper.field(
                strategyDescriptor, firstTag, "recognitionSchedulingStrategy");
        AtProtobuf secondTag = new AtProtobuf();
        secondTag.tag(2);
        VarHandle.storeStoreFence();
        recognitionSchedulingDescriptor.withProperty(secondTag.build());
        recognitionSchedulingDescriptor.build();
    }

    @Override
    public final void encode(Object receiver, Object arg) {
        // Never returns normally; for every call it throws the exception that unsupported makes
        // from the receiver.
        throw EncoderHelper.unsupported(receiver);
    }
}
