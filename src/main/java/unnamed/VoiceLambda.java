/*
 * Rows that settings cards add to their ResultSink, picked by kind. Kind 2 (ContinuationLambda's
 * speech-recognition card): the key of the chosen cloud service, the same key editor as the AI
 * service's. Kinds 0 and 1 are SettingsTask's rows (owner, settings).
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class VoiceLambda implements Function3<ListItemShapes, Composer, Integer, Unit> {
    public final int kind;
    public JsonSource store;
    public JSONObject entry;

    public VoiceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
        try {
            SettingsSections.showApiKeyCard(store, entry.getString("id"), entry.getJSONObject("access"), composer, 0);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
