/*
 * Builds a field descriptor once, when the class loads, and exposes one shared instance whose
 * reject always throws. The static block starts from "callingSource", chains through
 * "supportedFormats", "durationMs" and "errorCode", and attaches ModelLanguageEvent tags valued 1
 * to 4 before calling build.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CallEventFields implements ErrorHandler {
    public static final CallEventFields INSTANCE = new CallEventFields();

    // Registers the event fields, each tagged with its number in declaration order.
    static {
        FieldDescriptor2 descriptor2 = DescriptorFactory.create("callingSource");
        ModelLanguageEvent language = new ModelLanguageEvent();
        language.value = 1;
        // The store-store fence orders the write of value before the tag object is handed to
        // EncoderHelper, so a thread that later reads the tag through the descriptor sees its
        // number already set.
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language, "supportedFormats");
        ModelLanguageEvent language2 = new ModelLanguageEvent();
        language2.value = 2;
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language2, "durationMs");
        ModelLanguageEvent language3 = new ModelLanguageEvent();
        language3.value = 3;
        VarHandle.storeStoreFence();
        descriptor2 = EncoderHelper.field(descriptor2, language3, "errorCode");
        ModelLanguageEvent language4 = new ModelLanguageEvent();
        language4.value = 4;
        VarHandle.storeStoreFence();
        descriptor2.attach(language4);
        descriptor2.build();
    }

    @Override
    public final void reject(Object object, Object object2) {
        // Every call throws the exception that EncoderHelper.unsupported builds from the first
        // argument; the second argument is never read.
        throw EncoderHelper.unsupported(object);
    }
}
