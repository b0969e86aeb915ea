/*
 * The restart lambda of LoadingPlaceholders.renderPlaceholder (compose-foundation's CursorHandle):
 * it runs the function again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns renderPlaceholder with the captured arguments and fixed changed flags of 1, where
 * Compose's own restart lambdas also OR in the captured flags.
 */
public final class RenderLambda implements Function2 {
    public final int kind;
    public ContentState content;
    public Modifier modifier;
    public long size;
    public int defaults;

    public RenderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoadingPlaceholders.renderPlaceholder(content, modifier, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
