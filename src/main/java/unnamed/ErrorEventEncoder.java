/*
 * A singleton encoder whose encode always throws through EncoderHelper.unsupported, so no value
 * can be encoded with it. Its static block builds a descriptor chain named options, with fields
 * errorCode (tag 1) and durationMs (tag 2), plus a tag-3 annotation added before build.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ErrorEventEncoder implements ValueEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderHelper.unsupported(obj);
    }

    static {
        NamedEntry of = DescriptorFactory.of("options");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag = 1;
        // Each fence orders the builder's tag write before the builder is passed on.
        VarHandle.storeStoreFence();
        NamedEntry field = EncoderHelper.field(of, fieldBuilder, "errorCode");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag = 2;
        VarHandle.storeStoreFence();
        NamedEntry field2 = EncoderHelper.field(field, fieldBuilder2, "durationMs");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag = 3;
        VarHandle.storeStoreFence();
        field2.annotate(fieldBuilder3);
        field2.build();
    }
}
