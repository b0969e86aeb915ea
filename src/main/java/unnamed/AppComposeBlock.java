/*
 * The restart blocks of DictumScreens: AppComposeBlock re-enters ScenarioContent with its app,
 * ScenarioComposeBlock re-enters RequestPermissionEffect with its app and scenario.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.kvp.dictum.DictumApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppComposeBlock implements Function2 {
    public final int kind;
    public DictumApp app;

    public AppComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DictumScreens.ScenarioContent(this.app, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
