/*
 * A singleton ErrorHandler whose static initializer builds descriptors for three threshold fields,
 * with tags 1, 2 and 3 in that order. Its reject method always throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ThresholdConfig implements ErrorHandler {
    public static final ThresholdConfig INSTANCE = new ThresholdConfig();

    // Builds the field descriptors; the built results are not kept.
    static {
        DescriptorBuilder languageBuilder = DescriptorFactory.builder("identifyLanguageConfidenceThreshold");
        ProtoTag languageTag = new ProtoTag();
        languageTag.tag = 1;
        VarHandle.storeStoreFence();
        // buildAndNext finishes the current name with the tag just set and starts a builder for
        // the next name, so each name gets the tag created after it.
        DescriptorBuilder allLanguagesBuilder = EncoderSupport.buildAndNext(languageBuilder, languageTag, "identifyAllLanguagesConfidenceThreshold");
        ProtoTag allLanguagesTag = new ProtoTag();
        allLanguagesTag.tag = 2;
        VarHandle.storeStoreFence();
        DescriptorBuilder confidenceBuilder = EncoderSupport.buildAndNext(allLanguagesBuilder, allLanguagesTag, "confidenceThreshold");
        ProtoTag confidenceTag = new ProtoTag();
        confidenceTag.tag = 3;
        VarHandle.storeStoreFence();
        // The last field has no next name, so its tag goes through withProperty before the final
        // build.
        confidenceBuilder.withProperty(confidenceTag);
        confidenceBuilder.build();
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        // Always throws the exception that EncoderSupport.unsupported returns for obj.
        throw EncoderSupport.unsupported(obj);
    }
}
