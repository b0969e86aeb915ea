/*
 * Stands in for the popup content of compose-foundation's CursorHandle: it draws the default
 * cursor handle (LoadingPlaceholders.renderDivider) with the given modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public long size;
    public Modifier modifier;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LoadingPlaceholders.renderDivider(modifier, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
