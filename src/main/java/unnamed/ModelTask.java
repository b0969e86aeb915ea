/*
 * Single task class whose kind, fixed at construction, picks one of several writes applied to the
 * input, with argument as the shared text. Argument must be set before execute runs. Kind 5 treats
 * input as a ResultSink, every other kind as a ModelWriter, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;

public final class ModelTask implements Function1 {
    public final int kind;
    public String argument;

    public ModelTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String argument = this.argument;
        // Kinds 2, 6 and 7 all just write the argument as a tag, while kind 1 and the default both
        // write image metadata before the name.
        switch (kind) {
            case 0:
                ModelActions.writeName((ModelWriter)input, argument);
                return unit;
            case 1: {
                ModelWriter writer = (ModelWriter)input;
                FieldDescriptor descriptor = ModelActions.descriptors[3];

                MetadataBuilder metadata = new MetadataBuilder();
                // Orders the metadata builder's construction before it is passed to the writer.
                VarHandle.storeStoreFence();
                writer.write(ModelFields.imageField, metadata);
                ModelActions.writeName(writer, argument);
                return unit;
            }
            case 2:
                ModelActions.writeTag((ModelWriter)input, argument);
                return unit;
            case 3: {
                ModelWriter writer = (ModelWriter)input;
                ModelActions.writeName(writer, argument);
                FieldDescriptor descriptor = ModelActions.descriptors[11];

                // Kind 3 writes the name first, then a fixed 0.0 value.
                Float value = 0.0F;
                writer.write(ModelFields.valueField, value);
                return unit;
            }
            case 4: {
                ModelWriter writer = (ModelWriter)input;
                ModelActions.writeTag(writer, argument);
                // Kind 4 writes the tag followed by variant 5.
                ModelActions.writeVariant(writer, 5);
                return unit;
            }
            case 5: {
                ResultSink resultSink = (ResultSink)input;
                // getClass() throws NullPointerException on a null sink before anything is added.
                resultSink.getClass();
                // The label depends only on whether argument equals "voice"; any other value,
                // including null, takes the second label.
                String explanation = Intrinsics.areEqual(argument, "voice") ? "В буфер обмена" : "В «Записи»";
                ComposeWidgets.addLinkItem(resultSink, "Результат", explanation);
                return unit;
            }
            case 6:
                ModelActions.writeTag((ModelWriter)input, argument);
                return unit;
            case 7:
                ModelActions.writeTag((ModelWriter)input, argument);
                return unit;
            default: {
                ModelWriter writer = (ModelWriter)input;
                FieldDescriptor descriptor = ModelActions.descriptors[3];

                MetadataBuilder metadata = new MetadataBuilder();
                VarHandle.storeStoreFence();
                writer.write(ModelFields.imageField, metadata);
                ModelActions.writeName(writer, argument);
                return unit;
            }
        }
    }
}
