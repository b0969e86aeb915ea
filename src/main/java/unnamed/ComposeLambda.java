package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public final class ComposeLambda implements Function2 {
    public Function2 content;
    public Function2 secondaryContent;
    public final int switchId;

    public ComposeLambda(int id) {
        this.switchId = id;
    }

    @Override
    public Object invoke(Object composer, Object changedInt) {
        Unit result = Unit.INSTANCE;
        boolean flag = false;
        switch (switchId) {
            case 0: {
                GroupComposer comp = (GroupComposer) composer;
                int c = ((Integer) changedInt).intValue();
                if (comp.shouldExecute(c & 0x1, (c & 0x3) != 0x2 ? true : flag)) {
                    PathData st = (PathData) comp.consume(CompositionLocals.LocalSpacing);
                    float padding = !Float.isNaN(st.value) ? st.value : 0.0F;
                    PathData dp = PathData.of(8.0F - (padding - Tokens.getOffset()));
                    PathData zero = PathData.of(0.0F);
                    PathData maxDp = PathData.of(8.0F);
                    if (zero.compareTo(maxDp) > 0) {
                        ArrayGuard.failWithMessage("Cannot coerce value to an empty range: maximum ", maxDp, " is less than minimum ", zero, 46);
                        result = null;
                    } else {
                        if (dp.compareTo(zero) < 0) {
                            dp = zero;
                        } else if (dp.compareTo(maxDp) > 0) {
                            dp = maxDp;
                        }
                        float coercedWidth = dp.value;
                        ComposeLambda lambda = new ComposeLambda(1);
                        lambda.content = content;
                        lambda.secondaryContent = secondaryContent;
                        VarHandle.storeStoreFence();
                        Layouts.sized(coercedWidth, ComposableLambdas.composableLambda(-459506658, lambda, comp), comp, 384);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            default: {
                GroupComposer composerInner = (GroupComposer) composer;
                int cInner = ((Integer) changedInt).intValue();
                if (composerInner.shouldExecute(cInner & 0x1, (cInner & 0x3) != 0x2)) {
                    Integer zeroDepth = 0;
                    content.invoke(composerInner, zeroDepth);
                    if (secondaryContent == null) {
                        composerInner.startReplaceGroup(-1102003461);
                    } else {
                        composerInner.startReplaceGroup(795735494);
                        secondaryContent.invoke(composerInner, zeroDepth);
                    }
                    composerInner.endGroup(false);
                } else {
                    composerInner.skipToGroupEnd();
                }
                break;
            }
        }
        return result;
    }
}
