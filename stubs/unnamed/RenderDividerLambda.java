/*
 * The restart lambda of LoadingPlaceholders.renderDivider (compose-foundation's
 * DefaultCursorHandle): it runs the function again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderDividerLambda implements Function2 {
    public final int kind;
    public Modifier modifier;
    public int defaults;

    public RenderDividerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoadingPlaceholders.renderDivider(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
