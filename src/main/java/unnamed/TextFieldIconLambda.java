/*
 * A three-argument composable body whose index picks one of two branches: index 0, or any other
 * index. Both branches run the same steps with different group keys and TextLambda kinds. Each
 * branch reads the scope, composer and change flags, and skips when the composer allows it.
 * Otherwise it turns an empty label into null, wraps a non-empty label in a composable slot and
 * the description in another, and passes both to ItemLayouts.item. The label field must be set
 * before invoke runs, since label.length() is called on it directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class TextFieldIconLambda implements Function3 {
    public final int index;
    public String description;
    public String label;


    public TextFieldIconLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                TextLambda lambda;
                ComposableLambda description;
                SlotScope $this$TextField = (SlotScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (int)(((Integer) arg2));
                $this$TextField.getClass();
                // When flags & 6 is zero, no change state was passed, so the composer is asked: a
                // changed scope sets 4, an unchanged one sets 2. For example, flags 0 with a
                // changed scope becomes 4.
                if ((flags & 6) == 0) {
                    flags |= (composer.changed($this$TextField) ? 4 : 2);
                }

                // The body runs only if shouldExecute accepts bit 0 and whether flags & 19 differs
                // from 18. With flags 18, for instance, the first argument is false.
                if(!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String label = this.label;
                    if(label.length() <= 0) {
                        label = null;
                    }

                    // Each branch opens a replace group with its own key, so the slot with a label
                    // and the slot without one stay apart. The endReplaceGroup below closes
                    // whichever group was opened.
                    if(label == null) {
                        composer.startReplaceGroup(-636189259);
                        description = null;
                    } else {
                        composer.startReplaceGroup(-636189258);
                        lambda = new TextLambda(7);
                        lambda.text = label;
                        VarHandle.storeStoreFence();
                        description = ComposableLambdaKt.rememberComposableLambda(1179457915, true, lambda, composer, 54);
                    }

                    composer.endReplaceGroup();
                    lambda = new TextLambda(8);
                    lambda.text = this.description;
                    VarHandle.storeStoreFence();
                    // Only the scope's bits, flags & 14, are forwarded as the change flags.
                    ItemLayouts.item($this$TextField, null, false, null, description, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(670290456, true, lambda, composer, 54), composer, flags & 14, 1982);
                }

                return unit;
            }
            default: {
                SlotScope $this$Spacer = (SlotScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (int)(((Integer) arg2));
                ComposableLambda icon = null;
                $this$Spacer.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= (composer.changed($this$Spacer) ? 4 : 2);
                }

                if(!composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String label = this.label;
                    if(label.length() <= 0) {
                        label = null;
                    }

                    if(label == null) {
                        composer.startReplaceGroup(-483960975);
                    } else {
                        composer.startReplaceGroup(-483960974);
                        TextLambda wrapper = new TextLambda(12);
                        wrapper.text = label;
                        VarHandle.storeStoreFence();
                        icon = ComposableLambdaKt.rememberComposableLambda(702810713, true, wrapper, composer, 54);
                    }

                    composer.endReplaceGroup();
                    TextLambda content = new TextLambda(13);
                    content.text = this.description;
                    VarHandle.storeStoreFence();
                    ItemLayouts.item($this$Spacer, null, false, null, icon, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1742184740, true, content, composer, 54), composer, intValue & 14, 1982);
                }

                return unit;
            }
        }
    }
}
