/*
 * Function2 that calls ComposeContent.render again with the arguments it captured, which is how
 * Compose restarts this recompose scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public ModelState state;
    public Modifier theme;
    public float strokeWidth;
    public Shape typography;
    public long startTime;
    public long endTime;
    public Function2 content;
    public int changedFlags;

    @Override
    public Object invoke(Object param1, Object param2) {
        ModelState modelState = state;
        Modifier modifier = theme;
        float f = strokeWidth;
        Shape typography2 = typography;
        long startOffset = startTime;
        long endOffset = endTime;
        Function2 composableLambda = content;
        int currentChanged = changedFlags;
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // Setting bit 0 forces the restarted call to recompose, and updateChangedFlags adjusts the
        // stored flags before render receives them.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(currentChanged | 1);
        ComposeContent.render(modelState, modifier, f, typography2, startOffset, endOffset, composableLambda, composer, newChanged);
        return Unit.INSTANCE;
    }
}
