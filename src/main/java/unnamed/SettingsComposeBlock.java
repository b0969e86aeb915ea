package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root scaffold's bottom bar: the tabs that switch the store's mode. */
public final class SettingsComposeBlock implements Function2 {
    public final int kind;
    public JsonSource settings;

    public SettingsComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RootScreenKt.ModeBar(this.settings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
