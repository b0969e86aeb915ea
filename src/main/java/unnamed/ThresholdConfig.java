/*
 * A singleton ObjectEncoder whose static initializer builds descriptors for three threshold fields,
 * with tags 1, 2 and 3 in that order. Its encode method always throws.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.lang.invoke.VarHandle;

public final class ThresholdConfig implements ObjectEncoder {
    public static final ThresholdConfig INSTANCE = new ThresholdConfig();

    // Builds the field descriptors; the built results are not kept.
    static {
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        AtProtobuf languageTag = new AtProtobuf();
        languageTag.tag(1);
        VarHandle.storeStoreFence();
        // EncoderHelper.field finishes the current name with the tag just set and starts a builder for
        // the next name, so each name gets the tag created after it.
        FieldDescriptor.Builder allLanguagesBuilder = EncoderHelper.field(languageBuilder, languageTag, "identifyAllLanguagesConfidenceThreshold");
        AtProtobuf allLanguagesTag = new AtProtobuf();
        allLanguagesTag.tag(2);
        VarHandle.storeStoreFence();
        FieldDescriptor.Builder confidenceBuilder = EncoderHelper.field(allLanguagesBuilder, allLanguagesTag, "confidenceThreshold");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(3);
        VarHandle.storeStoreFence();
        // The last field has no next name, so its tag goes through withProperty before the final
        // build.
        confidenceBuilder.withProperty(confidenceTag.build());
        confidenceBuilder.build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws the exception that EncoderHelper.unsupported returns for obj.
        throw EncoderHelper.unsupported(obj);
    }
}
