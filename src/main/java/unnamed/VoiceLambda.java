/*
 * Rows that settings cards add to their ResultSink, chosen by kind. Kind 0 picks the processing of
 * the mode held in settings (the Запись page's pending mode); kind 1 sets how long a conversation
 * waits for the AI translation (the phone's aiTimeout, in seconds); kind 2 is the key editor of the
 * cloud recognition service held in entry.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class VoiceLambda implements Function3<ListItemShapes, Composer, Integer, Unit> {
    public final int kind;
    /** Kinds 0 and 1: the store, and the mode (kind 0) or the phone settings (kind 1). */
    public JsonSource owner;
    public JSONObject settings;
    /** Kind 2: the store and the cloud service's catalog entry. */
    public JsonSource store;
    public JSONObject entry;

    public VoiceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
        switch (this.kind) {
            case 0: {
                // The same choices as the per-mode rows of SettingsAction kind 0: none, then every
                // processing; a pick routes the mode's input to it through SettingsTask kind 2.
                ArrayList processings = new ArrayList();
                for (JSONObject processing : (List<JSONObject>) this.owner.getProcessings()) {
                    processings.add(new Pair(processing.optString("id"), processing.optString("name")));
                }
                List options = CollectionsKt.plus((Collection) CollectionsKt.listOf(new Pair("", "Без обработки")), (Iterable) processings);
                SettingsTask onSelect = new SettingsTask(2);
                onSelect.owner = this.owner;
                onSelect.settings = this.settings;
                VarHandle.storeStoreFence();
                ComposeWidgetContent.listRow(shapes, "Обработка", this.settings.optString("processingID"), options, onSelect, composer, 0);
                break;
            }
            case 1: {
                SettingsAction onTimeout = new SettingsAction(10);
                onTimeout.store = this.owner;
                VarHandle.storeStoreFence();
                SettingsRows.sliderRow(shapes, "Ждать перевод ИИ", (float) this.settings.optDouble("aiTimeout", 30.0), 5.0F, 60.0F, onTimeout, composer, 0);
                break;
            }
            default:
                SettingsSections.showApiKeyCard(this.store, this.entry.optString("id"), this.entry.optJSONObject("access"), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
