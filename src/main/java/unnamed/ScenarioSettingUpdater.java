/*
 * Single-argument callback that writes one setting of the scenario named by scenarioId through
 * editor when a control reports a new value, with switchId choosing the setting. Ids 0 to 5 change
 * the scenario's processing entry through editProcessing. Ids 7 and 9 and above change the
 * scenario entry through editScenario. Id 6 builds a toggle item, and id 8 sets or clears the
 * phone-level defaultScenarioID. editor and scenarioId must be set before invoke runs, and every
 * call returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.lang.invoke.VarHandle;

import org.json.JSONObject;

public final class ScenarioSettingUpdater implements Function1 {
    public final int switchId;

    /**
     * Both fields are read on every call and copied into the child updater that id 6 creates.
     */
    public JsonSource editor;
    public String scenarioId;

    public ScenarioSettingUpdater(int id) {
        this.switchId = id;
    }

    @Override
    public final Object invoke(Object input) {
        Unit res = Unit.INSTANCE;
        // The type of the input depends on the id: a String for text settings, a Boolean for ids
        // 2, 8 and 11, and a ResultSink for id 6. A mismatch fails with ClassCastException.
        switch (switchId) {
            case 0: {
                JsonSource ed = editor;
                String sid = scenarioId;
                // Each edit passes a single key/value pair in a one-element array.
                Pair[] arr = new Pair[1];
                String inp = (String) input;
                // getClass acts as a null check: a null input throws NullPointerException before
                // any edit is made.
                inp.getClass();
                Pair field = new Pair("instruction", inp);
                arr[0] = field;
                ed.editProcessing(sid, arr);
                break;
            }
            case 1: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String txt = (String) input;
                txt.getClass();
                Pair field = new Pair("kind", txt);
                arr[0] = field;
                ed.editProcessing(sid, arr);
                break;
            }
            case 2: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                Boolean flg = (Boolean) input;
                flg.getClass();
                Pair field = new Pair("showAfterInsert", flg);
                arr[0] = field;
                ed.editProcessing(sid, arr);
                break;
            }
            case 3: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String provider = (String) input;
                provider.getClass();
                Pair field = new Pair("llmProviderID", provider);
                arr[0] = field;
                ed.editProcessing(sid, arr);
                break;
            }
            case 4: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String model = (String) input;
                model.getClass();
                Pair field = new Pair("llmModel", model);
                arr[0] = field;
                ed.editProcessing(sid, arr);
                break;
            }
            case 5: {
                JsonSource ed = editor;
                String sid = scenarioId;
                String nm = (String) input;
                nm.getClass();
                // Blank names such as "" or "   " produce no edit, so the stored name is not
                // touched by this call.
                if (!StringsKt.isBlank(nm)) {
                    ed.editProcessing(sid, new Pair("name", nm));
                }
                break;
            }
            case 6: {
                JsonSource ed = editor;
                String sid = scenarioId;
                ResultSink cb = (ResultSink) input;
                cb.getClass();
                // The toggle starts checked when the flow object's "main" value equals this
                // scenarioId.
                JSONObject flowObj = (JSONObject) ed.viewFlow.getValue();
                String mainId = flowObj.optString("main");
                mainId.getClass();
                boolean isMain = mainId.equals(sid);
                // The toggle's change handler is a new updater with id 8 that shares the same
                // editor and scenario, so flipping the toggle runs the defaultScenarioID update.
                ScenarioSettingUpdater upd = new ScenarioSettingUpdater(8);
                upd.editor = ed;
                upd.scenarioId = sid;
                // The fence publishes the child's fields before the toggle can call it.
                VarHandle.storeStoreFence();
                ComposeWidgets.addToggleItem(cb, "Главный сценарий", isMain, upd);
                break;
            }
            case 7: {
                JsonSource ed = editor;
                String sid = scenarioId;
                String nm = (String) input;
                nm.getClass();
                if (!StringsKt.isBlank(nm)) {
                    ed.editScenario(sid, new Pair("name", nm));
                }
                break;
            }
            case 8: {
                JsonSource ed = editor;
                String sid = scenarioId;
                boolean flag = ((Boolean) input).booleanValue();
                // Checked stores this scenarioId as defaultScenarioID and unchecked stores null.
                // Example: with sid "a", true writes "a" and false writes null.
                ed.setPhoneValue(!flag ? null : sid, "defaultScenarioID");
                break;
            }
            case 9: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                // Ids 9 and 10 put the cast input into the pair without the getClass check, so a
                // null input reaches editScenario as it is.
                arr[0] = new Pair("input", (String) input);
                ed.editScenario(sid, arr);
                break;
            }
            case 10: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                arr[0] = new Pair("myLanguage", (String) input);
                ed.editScenario(sid, arr);
                break;
            }
            case 11: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                Boolean flg = (Boolean) input;
                flg.getClass();
                Pair field = new Pair("liveTranslation", flg);
                arr[0] = field;
                ed.editScenario(sid, arr);
                break;
            }
            case 12: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String lang = (String) input;
                lang.getClass();
                Pair field = new Pair("language", lang);
                arr[0] = field;
                ed.editScenario(sid, arr);
                break;
            }
            case 13: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String procId = (String) input;
                procId.getClass();
                Pair field = new Pair("processingID", procId);
                arr[0] = field;
                ed.editScenario(sid, arr);
                break;
            }
            // Any id above 13, or any negative id, lands here and sets processWhen.
            default: {
                JsonSource ed = editor;
                String sid = scenarioId;
                Pair[] arr = new Pair[1];
                String when = (String) input;
                when.getClass();
                Pair field = new Pair("processWhen", when);
                arr[0] = field;
                ed.editScenario(sid, arr);
                break;
            }
        }
        return res;
    }
}
