/*
 * Two composable bodies share this class and are selected by switchId. Id 0 turns the LocalSpacing
 * value into a width clamped to 0..8 dp and lays out a sized container whose content is a new
 * instance with id 1. Any other id draws content and then, if it is set, secondaryContent. Both
 * paths skip their work when the Compose changed bits report unchanged inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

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
                Composer comp = (Composer) composer;
                int c = ((Integer) changedInt).intValue();
                // Low two bits equal to 2 mean the inputs did not change, so the body runs only if
                // the composer requires it; bit 0 forces it to run.
                if (comp.shouldExecute((c & 0x3) != 0x2 ? true : flag, c & 0x1)) {
                    Dp st = comp.consume(CompositionLocals.LocalSpacing);
                    // An unspecified spacing (NaN) counts as 0.
                    float padding = !Float.isNaN(st.getValue()) ? st.getValue() : 0.0F;
                    // Example: a padding of 5 with an offset of 1 gives 8 - 4 = 4 dp, which the
                    // clamp keeps; a padding of 0 with an offset of -2 gives 10, which is clamped
                    // to 8.
                    Dp dp = PathData.of(8.0F - (padding - Tokens.getOffset()));
                    Dp zero = PathData.of(0.0F);
                    Dp maxDp = PathData.of(8.0F);
                    // The bounds are the constants 0 and 8, so this empty-range branch cannot be
                    // taken.
                    if (Float.compare(zero.getValue(), maxDp.getValue()) > 0) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxDp + " is less than minimum " + zero + '.');
                    } else {
                        if (Float.compare(dp.getValue(), zero.getValue()) < 0) {
                            dp = zero;
                        } else if (Float.compare(dp.getValue(), maxDp.getValue()) > 0) {
                            dp = maxDp;
                        }
                        float coercedWidth = dp.getValue();
                        ComposeLambda lambda = new ComposeLambda(1);
                        lambda.content = content;
                        lambda.secondaryContent = secondaryContent;
                        // The fence publishes the child's fields before the lambda is handed to
                        // Compose, which may run it later.
                        VarHandle.storeStoreFence();
                        Layouts.sized(coercedWidth, (Function2) ComposableLambdaKt.composableLambda(comp, -459506658, true, lambda), comp, 384);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composerInner = (Composer) composer;
                int cInner = ((Integer) changedInt).intValue();
                if (composerInner.shouldExecute((cInner & 0x3) != 0x2, cInner & 0x1)) {
                    Integer zeroDepth = 0;
                    content.invoke(composerInner, zeroDepth);
                    // The two branches use different replace-group keys, so the composer keeps
                    // separate slots when secondaryContent changes between null and non-null.
                    if (secondaryContent == null) {
                        composerInner.startReplaceGroup(-1102003461);
                    } else {
                        composerInner.startReplaceGroup(795735494);
                        secondaryContent.invoke(composerInner, zeroDepth);
                    }
                    composerInner.endReplaceGroup();
                } else {
                    composerInner.skipToGroupEnd();
                }
                break;
            }
        }
        return result;
    }
}
