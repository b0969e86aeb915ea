package unnamed;

public final class ComposeInvoker implements BinaryFunction {
    public ModelState state;
    public ModifierChain theme;
    public float strokeWidth;
    public TypeScale typography;
    public long startTime;
    public long endTime;
    public ContentLambda content;
    public int changedFlags;

    @Override
    public Object invoke(Object param1, Object param2) {
        ModelState modelState = state;
        ModifierChain modifier = theme;
        float f = strokeWidth;
        TypeScale typography2 = typography;
        long startOffset = startTime;
        long endOffset = endTime;
        ContentLambda composableLambda = content;
        int currentChanged = changedFlags;
        GroupComposer composer = (GroupComposer) param1;
        ((Integer) param2).getClass();
        int newChanged = ChangedFlags.updateChangedFlags(currentChanged | 1);
        ComposeContent.render(modelState, modifier, f, typography2, startOffset, endOffset, composableLambda, composer, newChanged);
        return UnitValue.INSTANCE;
    }
}
