/*
 * A composable block that calls DictumScreens.RequestPermissionEffect with the app and scenario
 * held in its fields, so both must be set before Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.kvp.dictum.DictumApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Re-enters RequestPermissionEffect with the same app and scenario. */
public final class ScenarioComposeBlock implements Function2 {
    public final int kind;
    public DictumApp app;
    public JSONObject scenario;

    public ScenarioComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not passed on; 1 goes in its place.
        DictumScreens.RequestPermissionEffect(this.app, this.scenario, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
