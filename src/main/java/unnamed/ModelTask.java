/*
 * Single task class whose kind, fixed at construction, picks one of several writes applied to the
 * input, with argument as the shared text. Argument must be set before invoke runs. Kind 5 treats
 * input as a ResultSink, every other kind as a SemanticsPropertyReceiver (the Modifier.semantics
 * blocks of Compose's own lambdas), and every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        // Kinds 2, 6 and 7 all just write the argument as the content description, while kind 1
        // and the default both write a live region before the pane title.
        switch (kind) {
            case 0:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver)input, argument);
                return unit;
            case 1: {
                SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver)input;
                ModelActions.writeLiveRegion(writer);
                SemanticsPropertiesKt.setPaneTitle(writer, argument);
                return unit;
            }
            case 2:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)input, argument);
                return unit;
            case 3: {
                SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver)input;
                SemanticsPropertiesKt.setPaneTitle(writer, argument);
                // Kind 3 writes the name first, then a fixed 0.0 traversal index.
                SemanticsPropertiesKt.setTraversalIndex(writer, 0.0F);
                return unit;
            }
            case 4: {
                SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver)input;
                SemanticsPropertiesKt.setContentDescription(writer, argument);
                // Kind 4 writes the content description followed by role 5, Role.Image.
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
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)input, argument);
                return unit;
            case 7:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)input, argument);
                return unit;
            default: {
                SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver)input;
                ModelActions.writeLiveRegion(writer);
                SemanticsPropertiesKt.setPaneTitle(writer, argument);
                return unit;
            }
        }
    }
}
