/*
 * The composable blocks of DictumScreens' themed root: kind 0 is the content drawn inside
 * LocalAppTheme, kind 4 restarts applyColorScheme with the same content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2 {
    public final int kind;
    public ComposableLambda content;

    public ComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 4) {
            DictumScreens.applyColorScheme(this.content, (Composer) composer, 1);
        } else {
            this.content.invoke((Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
