/*
 * Keeps the phone's settings JSON and the state derived from it in step with a core request
 * service. Every settings change sends the current settingsJson to Core.request and gets a new
 * document back. That document is stored, persisted to SharedPreferences and followed by
 * updateView, which refreshes viewState and then rebuilds modesState through updateModes. When the
 * scenario label fingerprint changes, the registry is updated and an AppTask is launched.
 * Recordings live in an observable list: saving, removing and expiring them edits the list in
 * memory, while the persistence work runs as a RecordingTask on ioContext.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.kvp.dictum.DictumApp;
import com.kvp.dictum.core.Core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSource {
    public SharedPreferences prefs;
    public Context context;
    public SecretStore apiKeyStore;
    public SecretStore cloudStore;
    public MultiHolder storage;
    public CoroutineScope scope;
    public MutableState modeFlow;
    /**
     * Serialized settings document, sent as "settings" in every core request and persisted under
     * the shared key; it must be current before updateView runs, because the view is computed from
     * it.
     */
    public String settingsJson;
    public MutableState viewFlow;
    public MutableState phoneState;
    public MutableState configFlow;
    /**
     * Newest entries come first because saveRecording inserts unknown ids at index 0; every
     * element is a JSONObject with a string "id", which the lookups read with getString.
     */
    public SnapshotStateList recordings;
    public MutableState modesFlow;
    public MutableState statusFlow;
    /** The running session's recording; the translation session shares it. */
    public MutableState activeSession = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private SyncController syncController;
    /** The recording whose page История shows; null shows the list. */
    public MutableState<String> selectedRecordingId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public MutableState accountFlow;
    /** The store's last error, which the Запись page shows as its warning; starting a scenario clears it. */
    public MutableState errorFlow;
    public SyncState syncState;
    public CoroutineContext ioContext;
    public MutableState phoneFlow;
    public Lazy historyState;

    /**
     * Merges incoming records through "cloud.apply". An empty array returns before any request is
     * made, and a response flagged "unchanged" leaves settings untouched; otherwise the whole
     * response becomes the new settings.
     */
    public final void syncRecords(JSONArray records) {
        if (records.length() == 0) {
            return;
        }
        JSONObject res = Core.request("cloud.apply", JsonBuilderKt.toObject(new Pair("settings", this.settingsJson), new Pair("records", records)));
        if (res.optBoolean("unchanged")) {
            return;
        }
        this.settingsJson = res.toString();
        this.prefs.edit().putString("dictum.phone.shared.v1", this.settingsJson).apply();
        // Labels are captured before updateView so the comparison afterwards can detect added,
        // removed, renamed, restyled or reordered scenarios; only then are the registry and the
        // AppTask triggered.
        ArrayList oldLabels = this.scenarioLabels();
        this.updateView();
        if (!this.scenarioLabels().equals(oldLabels)) {
            AppRegistry.register(this);
            DictumApp app = AppRegistry.app;
            if (app != null) {
                BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppTask(app, null, 7));
            }
        }
    }

    /**
     * Sends command with the current settings followed by the caller's fields. A ServiceException
     * puts its message into errorMessage and returns null, with no state changed. On success,
     * settings come from the "settings" member when present, otherwise from the whole response;
     * they are persisted, the view is refreshed and a non-forced history save is scheduled. The
     * full response is returned.
     */
    public final JSONObject runSettingsCommand(String command, Pair... fields) {
        try {
            JSONObject res;
            try {
                List params = new ArrayList(2);
                // "settings" is added first, and the caller's fields follow in their given order.
                params.add(new Pair("settings", this.settingsJson));
                params.addAll(Arrays.asList(fields));
                res = Core.request(command, JsonBuilderKt.toObject((Pair[]) params.toArray(new Pair[params.size()])));
            } catch (ServiceException e) {
                String message = e.getMessage();
                errorFlow.setValue(message);
                return null;
            }
            // Commands may return either a wrapper holding "settings" or the settings object
            // itself; both forms are accepted here.
            JSONObject settings = res.has("settings") ? res.getJSONObject("settings") : res;
            this.settingsJson = settings.toString();
            this.prefs.edit().putString("dictum.phone.shared.v1", this.settingsJson).apply();
            ArrayList oldLabels = this.scenarioLabels();
            this.updateView();
            if (!this.scenarioLabels().equals(oldLabels)) {
                AppRegistry.register(this);
                DictumApp app = AppRegistry.app;
                if (app != null) {
                    BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppTask(app, null, 7));
                }
            }
            getHistoryState().schedule(false);
            return res;
        } catch (Throwable th) {
            // Checked exceptions such as JSONException escape unchanged through rethrow without
            // being declared.
            throw rethrow(th);
        }
    }

    public final void removeRecord(String id, boolean keepList) throws JSONException {
        // The kind is read before the list is edited, since the entry is gone afterwards; with no
        // match, dictation is false.
        JSONObject recording = findRecording(id);
        boolean dictation = Intrinsics.areEqual(recording != null ? recording.optString("kind") : null, "dictation");
        SnapshotStateList recordings = this.recordings;
        int last = recordings.size() - 1;
        int end = 0;
        if (last >= 0) {
            // compact the kept entries towards the front
            int kept = 0;
            // Two-pointer in-place filter: end visits every index while kept marks the next slot
            // for a surviving item, and after the last index end becomes the survivor count.
            // Example: ids [a,b,a,c] with id a moves b to slot 0 and c to slot 1, giving end 2.
            while (true) {
                Object item = recordings.get(end);
                if (!Intrinsics.areEqual(((JSONObject) item).getString("id"), id)) {
                    if (kept != end) {
                        recordings.set(kept, item);
                    }
                    kept++;
                }
                if (end == last) {
                    end = kept;
                    break;
                }
                end++;
            }
        }
        // Trims from the tail down to end so no removal shifts the remaining items; in the
        // example, indices 3 and 2 go, leaving [b,c]. An empty list skips both loops.
        if (end < recordings.size()) {
            int size = recordings.size() - 1;
            if (end <= size) {
                while (true) {
                    recordings.remove(size);
                    if (size == end) {
                        break;
                    }
                    size--;
                }
            }
        }
        // keepList suppresses history scheduling; only a dictation forces a history save, and only
        // when sync is enabled.
        if (!keepList && dictation && this.isSyncEnabled()) {
            getHistoryState().schedule(true);
        }
        // The asynchronous removal task is started even when no entry in the list matched id.
        BuildersKt.launch(this.scope, this.ioContext, CoroutineStart.DEFAULT, new RecordingTask(this, id, null, 1));
    }

    /**
     * The fields become a patch object sent with the id; errors are handled by runSettingsCommand,
     * so a failure only sets errorMessage.
     */
    public final void editProcessing(String id, Pair... fields) {
        JSONObject patch = JsonBuilderKt.toObject(Arrays.copyOf(fields, fields.length));
        this.runSettingsCommand("settings.editProcessing", new Pair("id", id), new Pair("patch", patch));
    }

    /**
     * Same patch flow as editProcessing, applied to a scenario.
     */
    public final void editScenario(String id, Pair... fields) {
        JSONObject patch = JsonBuilderKt.toObject(Arrays.copyOf(fields, fields.length));
        this.runSettingsCommand("settings.editScenario", new Pair("id", id), new Pair("patch", patch));
    }

    /**
     * Asks the core which ids have expired, given a snapshot of the list and the phone settings;
     * any failure becomes an empty list, so nothing expires. Each expired recording still in the
     * list is saved again with hasAudio false, and a RecordingTask with code 2 starts for every
     * returned id.
     */
    public final void expireOldRecordings() {
        try {
            Object refs;
            try {
                JSONArray recordingsJson = new JSONArray(this.recordings);
                refs = JsonBuilderKt.toStringList(Core.requestArray("recording.expired", JsonBuilderKt.toObject(new Pair("recordings", recordingsJson), new Pair("phone", this.getPhone().toString()))));
            } catch (Throwable e) {
                refs = ResultKt.createFailure(e);
            }
            for (String id : (List<String>) (List) (refs instanceof Result.Failure ? CollectionsKt.emptyList() : refs)) {
                JSONObject recording = findRecording(id);
                if (recording != null) {
                    // Works on a copy parsed from text, so the object still in the list is not
                    // changed before saveRecording replaces it.
                    JSONObject stripped = new JSONObject(recording.toString());
                    stripped.put("hasAudio", false);
                    saveRecording(stripped, false);
                }
                BuildersKt.launch(this.scope, this.ioContext, CoroutineStart.DEFAULT, new RecordingTask(this, id, null, 2));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final JSONObject getConfig() {
        return (JSONObject) this.configFlow.getValue();
    }

    public final EditableSharedPreferences getHistoryState() {
        return (EditableSharedPreferences) this.historyState.getValue();
    }

    /**
     * Parses settingsJson anew on each call; a missing history object, a missing flag or
     * unparsable settings all yield false.
     */
    public final boolean isSyncEnabled() {
        Object syncEnabled;
        try {
            JSONObject history = new JSONObject(this.settingsJson).optJSONObject("history");
            syncEnabled = history != null && history.optBoolean("syncAcrossDevices");
        } catch (Throwable th) {
            syncEnabled = ResultKt.createFailure(th);
        }
        return (Boolean) (syncEnabled instanceof Result.Failure ? Boolean.FALSE : syncEnabled);
    }

    /**
     * Reads "languages" from the current config; returns an empty list when the array is absent.
     */
    public final List<JSONObject> getLanguages() {
        JSONArray it = getConfig().optJSONArray("languages");
        if (it != null) {
            return (List) JsonBuilderKt.toList(it);
        }
        return CollectionsKt.emptyList();
    }

    public final List getModes() {
        return (List) this.modesFlow.getValue();
    }

    public final JSONObject getPhone() {
        return (JSONObject) this.phoneState.getValue();
    }

    /**
     * Taken from the last view built by updateView; empty when the view has no "processings"
     * array.
     */
    public final List getProcessings() {
        JSONArray it = ((JSONObject) this.viewFlow.getValue()).optJSONArray("processings");
        if (it != null) {
            return JsonBuilderKt.toList(it);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Taken from the last view built by updateView; empty when the view has no "scenarios" array.
     */
    public final List getScenarios() {
        JSONArray it = ((JSONObject) this.viewFlow.getValue()).optJSONArray("scenarios");
        if (it != null) {
            return JsonBuilderKt.toList(it);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * The API keys from the key store. Parse errors propagate unchecked through rethrow.
     */
    public final JSONObject apiKeys() {
        try {
            return new JSONObject(this.apiKeyStore.asString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the "name" of the first language whose "code" equals code. Otherwise it returns a
     * fixed label when code equals the config's "auto" value, and otherwise the code itself, or an
     * empty string for null. Example: "xx", missing from the list and not auto, gives "xx".
     * getString throws when a language lacks "code" or "name".
     */
    public final String languageName(String code) {
        try {
            Iterator it = getLanguages().iterator();
            JSONObject language = null;
            while (it.hasNext()) {
                JSONObject next = (JSONObject) it.next();
                if (Intrinsics.areEqual(next.getString("code"), code)) {
                    language = next;
                    break;
                }
            }
            if (language != null) {
                String name = language.getString("name");
                if (name != null) {
                    return name;
                }
            }
            if (Intrinsics.areEqual(code, getConfig().optString("auto"))) {
                return "Автоматически";
            }
            if (code == null) {
                return "";
            }
            return code;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Linear search of the current view's processings; returns null when no id matches.
     */
    public final JSONObject findProcessing(String id) throws JSONException {
        Iterator<JSONObject> it = this.getProcessings().iterator();
        while (it.hasNext()) {
            JSONObject processing = it.next();
            if (Intrinsics.areEqual(processing.getString("id"), id)) {
                return processing;
            }
        }
        return null;
    }

    /**
     * Returns the live object held in the list, not a copy, so callers that mutate it change the
     * list entry.
     */
    public final JSONObject findRecording(String id) {
        try {
            Iterator<JSONObject> it = this.recordings.iterator();
            while (it.hasNext()) {
                JSONObject recording = it.next();
                if (Intrinsics.areEqual(recording.getString("id"), id)) {
                    return recording;
                }
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Requests "phone.modes" with settings and phone, and any failure yields an empty mode list.
     * Each mode's "scenario" stub must carry an "id". The stub is swapped for the full scenario
     * from the current view when one is found, so the view must already be up to date.
     */
    public final void updateModes() {
        try {
            Object result;
            try {
                JSONObject request = JsonBuilderKt.toObject(new Pair("settings", this.settingsJson), new Pair("phone", this.getPhone().toString()));
                result = JsonBuilderKt.toList(Core.requestArray("phone.modes", request));
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            Iterable modes = (Iterable) (result instanceof Result.Failure ? CollectionsKt.emptyList() : result);

            List<JSONObject> enriched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
            for (JSONObject mode : (Iterable<JSONObject>) modes) {
                String scenarioId = mode.getJSONObject("scenario").getString("id");
                JSONObject scenario = this.findScenario(scenarioId);
                if (scenario != null) {
                    mode.put("scenario", scenario);
                }
                enriched.add(mode);
            }
            this.modesFlow.setValue(enriched);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * mainID is the phone's defaultScenarioID, read through readString.
     */
    public final void updateView() {
        JSONObject view = Core.request("settings.view", JsonBuilderKt.toObject(
                new Pair("settings", this.settingsJson),
                new Pair("mainID", JsonBuilderKt.optStringOrNull("defaultScenarioID", this.getPhone()))
        ));

        this.viewFlow.setValue(view);
        // Runs after viewFlow is set because updateModes enriches modes from getScenarios.
        this.updateModes();
    }

    /**
     * Asks the core for the phone and scenario in effect for id and returns the pair in a
     * Pair; getJSONObject throws if either is missing.
     */
    public final Pair runningPhone(String id) throws JSONException {
        JSONObject running = Core.request("phone.running", JsonBuilderKt.toObject(new Pair("settings", this.settingsJson), new Pair("phone", this.getPhone().toString()), new Pair("id", id)));
        JSONObject phone = running.getJSONObject("phone");
        JSONObject scenario = running.getJSONObject("scenario");

        return new Pair(phone, scenario);
    }

    /**
     * The app's cloud sync, made on first use.
     */
    public final SyncController readSyncController() {
        if (this.syncController == null) {
            this.syncController = new SyncController(this);
        }
        return this.syncController;
    }

    /**
     * Saves the recording under a new title.
     */
    public final void renameRecording(String id, String title) throws JSONException {
        JSONObject recording = findRecording(id);
        if (recording != null) {
            saveRecording(new JSONObject(recording.toString()).put("title", title), false);
        }
    }

    /**
     * Runs after a recording is saved: audio past the phone's keep-days is dropped, then the other
     * recordings' audio that is still a WAV is compressed (CoroutineTask stage 0).
     */
    public final void indexRecording(String id) {
        this.expireOldRecordings();
        ArrayList old = new ArrayList();
        for (Object recording : this.recordings) {
            String other = ((JSONObject) recording).optString("id");
            if (!other.equals(id) && this.storage.getWavFile(other).exists()) {
                old.add(recording);
            }
        }
        BuildersKt.launch(this.scope, this.ioContext, CoroutineStart.DEFAULT, new CoroutineTask(old, this, null, 0));
    }

    public final void saveRecording(JSONObject recording, boolean keepList) {
        try {
            // Stores a copy, so later changes to the caller's object don't reach the list.
            JSONObject recordingJson = new JSONObject(recording.toString());
            SnapshotStateList recordings = this.recordings;
            ListIterator iterator = recordings.listIterator();
            int index = 0;
            // index counts entries until one has the same id, and is set to -1 when the list is
            // exhausted.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((JSONObject) iterator.next()).getString("id"), recordingJson.getString("id"))) {
                    break;
                }
                index++;
            }
            // An existing id is replaced in place; a new one goes to the front.
            if (index >= 0) {
                recordings.set(index, recordingJson);
            } else {
                recordings.add(0, recordingJson);
            }
            if (!keepList && Intrinsics.areEqual(recordingJson.optString("kind"), "dictation") && this.isSyncEnabled()) {
                getHistoryState().schedule(true);
            }
            String recJson = recordingJson.toString();
            // The serialized JSON, not the object, is handed to the background RecordingTask with
            // code 3.
            BuildersKt.launch(this.scope, this.ioContext, CoroutineStart.DEFAULT, new RecordingTask(this, recJson, null, 3));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Linear search of the current view's scenarios; returns null when no id matches.
     */
    public final JSONObject findScenario(String id) {
        try {
            Iterator<JSONObject> it = this.getScenarios().iterator();
            while (it.hasNext()) {
                JSONObject scenario = it.next();
                if (Intrinsics.areEqual(scenario.getString("id"), id)) {
                    return scenario;
                }
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Finds the first mode whose "input" equals value and sets that mode's scenario processingID
     * to text; with no matching mode, nothing happens.
     */
    public final void routeInput(String value, String text) {
        try {
            Iterator it = this.getModes().iterator();
            JSONObject mode = null;
            while (it.hasNext()) {
                JSONObject next = (JSONObject) it.next();
                if (Intrinsics.areEqual(next.optString("input"), value)) {
                    mode = next;
                    break;
                }
            }
            if (mode == null) {
                return;
            }
            JSONObject scenario = mode.getJSONObject("scenario");
            this.editScenario(scenario.getString("id"), new Pair("processingID", text));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void setPhoneValue(Object value, String key) {
        try {
            // Edits a copy of the phone object; a null value is stored as JSONObject.NULL so the
            // key remains present.
            JSONObject next = new JSONObject(this.getPhone().toString());
            Object nextValue = value;
            if (value == null) {
                nextValue = JSONObject.NULL;
            }
            next.put(key, nextValue);
            // Any theirLanguage value other than the config's auto value is also recorded as
            // theirFallback. Example: "de" sets both keys, while the auto value leaves the
            // fallback unchanged.
            if (key.equals("theirLanguage") && !Intrinsics.areEqual(value, this.getConfig().optString("auto"))) {
                next.put("theirFallback", value);
            }

            // The core normalizes the edited phone, and only its result is stored and persisted.
            JSONObject normalized = Core.request("phone.normalize", JsonBuilderKt.toObject(new Pair("phone", next.toString())));
            this.phoneState.setValue(normalized);

            this.prefs.edit().putString("dictum.phone.settings.v1", getPhone().toString()).apply();

            // defaultScenarioID feeds the view's mainID, so the whole view is rebuilt, which also
            // updates modes; other keys need only the modes refreshed.
            if (key.equals("defaultScenarioID")) {
                this.updateView();
            } else {
                this.updateModes();
            }

            // A new retention value is applied at once by rechecking expiry against the updated
            // phone.
            if (key.equals("audioKeepDays")) {
                this.expireOldRecordings();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds one fingerprint per scenario: id, name and symbol joined by "|", then color added
     * through TextJoiner.join, or null when there is no "display" object. Equality checks on the
     * result also see order changes.
     */
    public final ArrayList scenarioLabels() {
        Iterable scenarios = this.getScenarios();
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(scenarios, 10));
        Iterator<JSONObject> it = scenarios.iterator();
        while (it.hasNext()) {
            JSONObject scenario = it.next();
            JSONObject display = scenario.optJSONObject("display");
            if (display != null) {
                String id = scenario.optString("id");
                String name = scenario.optString("name");
                String symbol = display.optString("symbol");
                String color = display.optString("color");
                StringBuilder sb = new StringBuilder();
                sb.append(id);
                sb.append("|");
                sb.append(name);
                sb.append("|");
                sb.append(symbol);
                String label = sb.append("|").append(color).toString();
                result.add(label);
            } else {
                result.add(null);
            }
        }
        return result;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
