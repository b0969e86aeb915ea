package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public ModelState state;
    public ModifierChain theme;
    public float strokeWidth;
    public TypeScale typography;
    public long startTime;
    public long endTime;
    public Function2 content;
    public int changedFlags;

    @Override
    public Object invoke(Object param1, Object param2) {
        ModelState modelState = state;
        ModifierChain modifier = theme;
        float f = strokeWidth;
        TypeScale typography2 = typography;
        long startOffset = startTime;
        long endOffset = endTime;
        Function2 composableLambda = content;
        int currentChanged = changedFlags;
        GroupComposer composer = (GroupComposer) param1;
        ((Integer) param2).getClass();
        int newChanged = ChangedFlags.updateChangedFlags(currentChanged | 1);
        ComposeContent.render(modelState, modifier, f, typography2, startOffset, endOffset, composableLambda, composer, newChanged);
        return Unit.INSTANCE;
    }
}
