package unnamed;

import java.lang.invoke.VarHandle;

public final class OptionsRegistration implements ValueHandler {
    public static final OptionsRegistration INSTANCE = new OptionsRegistration();

    static {
        FieldDescriptor2 descriptor = Descriptors.create("options");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.number = 1;
        VarHandle.storeStoreFence();
        descriptor.setOptions(builder);
        descriptor.build();
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Utils.unsupported(value);
    }
}
