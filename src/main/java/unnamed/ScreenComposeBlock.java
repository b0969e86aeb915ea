package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.kvp.dictum.DictumApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The root scaffold's body: the screen of the store's mode, inside the scaffold's padding. */
public final class ScreenComposeBlock implements Function3 {
    public final int kind;
    public JsonSource settings;
    public DictumApp app;

    public ScreenComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        RootScreenKt.ModeContent(this.app, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
