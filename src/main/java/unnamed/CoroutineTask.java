/*
 * Runs one of thirteen small coroutine bodies in a single class, chosen by the fixed `stage`
 * number. The bodies cover license and sign-in requests, widget-provider preferences, a state
 * message rebuild, recording lookups, audio conversion or file copy, a session lookup, a state
 * comparison and an APK install session. `invoke` calls `create` to build a fresh instance
 * carrying the receiver argument, then runs `invokeSuspend` on it at once. Every stage branches on
 * the same `stage` value in all three methods, so adding a stage means adding a matching case to
 * each switch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FilesKt;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.glance.session.SessionWorker;

import com.kvp.dictum.ScenarioWidgetReceiver;
import com.kvp.dictum.core.Core;
import com.kvp.kit.updates.UpdateStatusReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function2 with arity 2 matches the `super(2, continuation)` calls. The first argument is the
 * receiver and the second the continuation, as the casts in `invoke` show.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body for `invoke`, `create` and `invokeSuspend`. Any value outside 0 to 11 falls
     * to the default branch, which is the install body and is always rebuilt as stage 12.
     */
    public final int stage;
    /**
     * Second captured value. For stage 7 it is set by `create` to the coroutine scope instead of a
     * captured value.
     */
    public Object extra;
    /**
     * First captured value. For stages 3, 4, 5, 6, 9 and 11 `create` overwrites it with the
     * receiver argument, so it is not final.
     */
    public Object input;

    /**
     * Used for stages that capture two values and ignore the receiver, which are 0, 1, 2, 8, 10
     * and the default stage 12.
     */
    public CoroutineTask(Object input, Object extra, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Always works on a new instance from `create`, never on `this`. Stages 0, 8 and 10 throw away
     * the body's result and return Unit. Every other stage returns whatever `invokeSuspend`
     * produced, such as a license result, a map or a Boolean.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        // The casts here only document the expected receiver type, because `create` takes it as a
        // plain Object. A receiver of the wrong type fails only later, at the cast inside
        // `invokeSuspend`.
        switch (stage) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 4: {
                MutablePreferences preferences = (MutablePreferences) obj;
                return ((CoroutineTask) create(preferences, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 5: {
                MutablePreferences preferences = (MutablePreferences) obj;
                return ((CoroutineTask) create(preferences, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 6: {
                StateMessage message = (StateMessage) obj;
                return ((CoroutineTask) create(message, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                SessionRegistry registry = (SessionRegistry) obj;
                return ((CoroutineTask) create(registry, (Continuation) obj2)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                State value = (State) obj;
                return ((CoroutineTask) create(value, (Continuation) obj2)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((CoroutineTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Copies the captured values into a new instance so each run has its own state. For stages 3,
     * 4, 5, 6, 9 and 11 the captured value moves to `extra` and the receiver becomes `input`. For
     * stage 7 the receiver becomes `extra` instead.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stage) {
            case 0:
                // The receiver `obj` is dropped here and in the other two-value stages. Only
                // `input` and `extra` travel to the new instance.
                return new CoroutineTask((List) this.input, (JsonSource) this.extra, continuation, 0);
            case 1:
                return new CoroutineTask((ExamCenterStore) this.input, (String) this.extra, continuation, 1);
            case 2:
                return new CoroutineTask((String) this.input, (JSONObject) this.extra, continuation, 2);
            case 3: {
                // The three-argument constructor leaves `input` null, so the assignment below must
                // follow before the body runs.
                CoroutineTask task = new CoroutineTask((JobSlot) this.extra, continuation, 3);
                task.input = obj;
                return task;
            }
            case 4: {
                CoroutineTask task = new CoroutineTask((ArrayList) this.extra, continuation, 4);
                task.input = obj;
                return task;
            }
            case 5: {
                CoroutineTask task = new CoroutineTask((Set) this.extra, continuation, 5);
                task.input = obj;
                return task;
            }
            case 6: {
                CoroutineTask task = new CoroutineTask((StateSnapshot) this.extra, continuation, 6);
                task.input = obj;
                return task;
            }
            case 7: {
                // This constructor fixes stage 7 and stores the list in `input`. The scope
                // receiver is then kept in `extra`, which the stage 7 body reads first.
                CoroutineTask task = new CoroutineTask((List) this.input, continuation);
                task.extra = obj;
                return task;
            }
            case 8:
                return new CoroutineTask((File) this.input, (File) this.extra, continuation, 8);
            case 9: {
                CoroutineTask task = new CoroutineTask((SessionWorker) this.extra, continuation, 9);
                task.input = obj;
                return task;
            }
            case 10:
                return new CoroutineTask((AuthService) this.input, (GoogleIdToken) this.extra, continuation, 10);
            case 11: {
                CoroutineTask task = new CoroutineTask((State) this.extra, continuation, 11);
                task.input = obj;
                return task;
            }
            default:
                // Any stage number not listed lands here and is rebuilt with stage 12. Those
                // numbers still reach the install body, because `invokeSuspend` also uses its
                // default for them.
                return new CoroutineTask((UpdateInstaller) this.input, (File) this.extra, continuation, 12);
        }
    }

    /**
     * Every branch finishes in one pass, with no suspension points in the shown code. Any
     * throwable, checked ones included, leaves through `rethrow` without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.stage) {
                case 0: {
                    // Rethrows if the value passed to resume was a failure. Each branch does this
                    // before touching its inputs.
                    ResultKt.throwOnFailure(obj);
                    List<JSONObject> recordings = (List) this.input;
                    JsonSource store = (JsonSource) this.extra;
                    // Handles each entry in list order. A missing "id" makes `getString` throw,
                    // which stops the loop and leaves the entries after it unprocessed.
                    for (JSONObject recording : recordings) {
                        MultiHolder multiHolder = store.storage;
                        String id = recording.getString("id");
                        // Calling `getClass()` throws NullPointerException on a null reference, so
                        // it acts as a non-null check.
                        id.getClass();
                        multiHolder.compressAudio(id);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    ExamCenterStore examCenterStore = (ExamCenterStore) this.input;
                    ApiClient apiClient = examCenterStore.apiClient;
                    CompatState compatState = examCenterStore.compatState;
                    String deviceId = (String) this.extra;
                    // The device name is built from manufacturer and model. Null parts are dropped
                    // before joining, so a null model gives just the manufacturer with no trailing
                    // space.
                    Iterable deviceParts = CollectionsKt.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
                    ArrayList presentParts = new ArrayList();
                    for (Object part : deviceParts) {
                        if (part != null) {
                            presentParts.add(part);
                        }
                    }
                    // The joined name is passed through `StringsKt.take` with 64 as the limit.
                    String deviceName = StringsKt.take(CollectionsKt.joinToString(presentParts, " ", "", "", -1, "...", null), 64);
                    // The request body carries the fixed app name, the device id from `extra` and
                    // the device name, and goes to "account/license".
                    String body = new JSONObject().put("app", "dictum").put("device", deviceId).put("deviceName", deviceName)
                            .toString();
                    Pair response = apiClient.post(compatState, "account/license", body);
                    int status = ((Number) response.getFirst()).intValue();
                    String responseBody = (String) response.getSecond();
                    Object parsedError;
                    // A body that is not JSON, or has no "error" object, leaves `error` null, so
                    // the error checks below are skipped.
                    try {
                        parsedError = new JSONObject(responseBody).optJSONObject("error");
                    } catch (Throwable th) {
                        parsedError = ResultKt.createFailure(th);
                    }
                    // A Result.Failure becomes null, so any parse failure is treated as "no error
                    // object".
                    JSONObject error = (JSONObject) (parsedError instanceof Result.Failure ? null : parsedError);
                    // Prefer the error code; fall back to the error type when the code is missing or empty.
                    String errorCode = error != null ? error.optString("code") : null;
                    // `optString` returns an empty string for a missing key. Example: with error
                    // {"type":"no_subscription"} the code is empty, falls back to the type and
                    // returns NoSubscription.
                    if (errorCode != null && errorCode.length() == 0) {
                        errorCode = null;
                    }
                    if (errorCode == null) {
                        errorCode = error != null ? error.optString("type") : null;
                    }
                    if (errorCode != null) {
                        // Only these four codes map to typed results. Any other code falls through
                        // to the HTTP status check, exactly as if no error had been sent.
                        switch (errorCode) {
                            case "device_removed":
                                return DeviceRemoved.INSTANCE;
                            case "no_subscription":
                                return NoSubscription.INSTANCE;
                            case "too_many_devices": {
                                // `optInt` yields 0 when "limit" is missing or not a number.
                                // Example: {"code":"too_many_devices","limit":3} gives limit 3.
                                int limit = error != null ? error.optInt("limit") : 0;
                                TooManyDevices tooManyDevices = new TooManyDevices();
                                tooManyDevices.limit = limit;
                                // The store-store fence orders the field writes before the object
                                // is published, giving final-field-like visibility to other
                                // threads.
                                VarHandle.storeStoreFence();
                                return tooManyDevices;
                            }
                            case "email_not_confirmed":
                                return EmailNotConfirmed.INSTANCE;
                            default:
                                break;
                        }
                    }
                    // A 2xx status is only required after the known error codes have been checked.
                    // A typed error therefore wins even on a failing status.
                    ApiClient.checkStatus(status);
                    Object license;
                    try {
                        JSONObject json = new JSONObject(responseBody);
                        String key = json.getString("key");
                        // A key without the "KVP1." prefix is rejected as a server error. That
                        // throw happens inside the try, so it is caught and turned into a failure
                        // below.
                        if (!key.startsWith("KVP1.")) {
                            SyncCancelledException syncCancelledException = new SyncCancelledException("server");
                            syncCancelledException.code = "server";
                            throw syncCancelledException;
                        }
                        String email = json.getString("email");
                        // `optString` returns an empty string when "expires" is absent, and that
                        // empty string is stored as a null expiry.
                        String expiresText = json.optString("expires");
                        String expires = null;
                        if (expiresText.length() != 0) {
                            expires = expiresText;
                        }
                        // Missing "devices" or "deviceLimit" fields become 0, not errors. Only a
                        // missing "key" or "email" makes the parse fail.
                        int devices = json.optInt("devices");
                        int deviceLimit = json.optInt("deviceLimit");
                        LicenseGranted granted = new LicenseGranted();
                        license = granted;
                        granted.key = key;
                        granted.email = email;
                        granted.expires = expires;
                        granted.devices = devices;
                        granted.deviceLimit = deviceLimit;
                        VarHandle.storeStoreFence();
                    } catch (Throwable th) {
                        license = ResultKt.createFailure(th);
                    }
                    // Any parse or validation failure is collapsed into one SyncCancelledException
                    // with code "server", so the original cause is not kept.
                    if (license instanceof Result.Failure) {
                        SyncCancelledException syncCancelledException = new SyncCancelledException("server");
                        syncCancelledException.code = "server";
                        throw syncCancelledException;
                    }
                    return (LicenseResult) license;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    String method = (String) this.input;
                    JSONObject params = (JSONObject) this.extra;
                    // Sends the method name and the JSON parameters to Core, and returns its reply
                    // as the stage result.
                    return Core.request(method, params);
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    JobSlot jobSlot = (JobSlot) this.extra;
                    // Clears the slot first and keeps the old job. That job is handed to the new
                    // block, while the slot stays free for the new launch.
                    Job previousJob = jobSlot.job.getAndSet(null);
                    // The Boolean result is false if another caller filled the slot between the
                    // clear and this compare-and-set. In that case the launched job still runs but
                    // is not stored.
                    return jobSlot.job.compareAndSet(null,
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(previousJob, jobSlot, null, 16)));
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    // Works on a copy of the map, so the receiver's preferences are never changed.
                    // Only the returned snapshot carries the new keys.
                    Map unmodifiableMap = Collections.unmodifiableMap(((MutablePreferences) this.input).asMap());
                    unmodifiableMap.getClass();
                    MutablePreferences preferences = new MutablePreferences(new LinkedHashMap(unmodifiableMap), false);
                    ArrayList receivers = (ArrayList) this.extra;
                    Preferences.Key providersKey = WidgetManager.providersKey;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receivers, 10));
                    Iterator it = receivers.iterator();
                    while (it.hasNext()) {
                        // Records each receiver by `getClass().getName()`. The set built below
                        // removes duplicates when the same receiver class appears twice.
                        arrayList.add(((ScenarioWidgetReceiver) it.next()).getClass().getName());
                    }
                    // The set of receiver names replaces any earlier set under `providersKey`, so
                    // receivers missing from the list drop out of that set.
                    Set receiverNames = CollectionsKt.toSet(arrayList);
                    providersKey.getClass();
                    preferences.set(providersKey, receiverNames);
                    for (Object item : receivers) {
                        ScenarioWidgetReceiver receiver = (ScenarioWidgetReceiver) item;
                        WidgetManagerKeys widgetManagerKeys = WidgetManager.companion;
                        KProperty[] fieldDescriptorArr = WidgetManagerKeys.delegatedProperties;
                        widgetManagerKeys.getClass();
                        String canonicalName = receiver.getClass().getCanonicalName();
                        // `getCanonicalName()` is null for anonymous and local classes. Such a
                        // receiver stops the whole update through `IndexErrorThrower.fail`.
                        if (canonicalName == null) {
                            IndexErrorThrower.fail("no receiver name");
                            return null;
                        }
                        // Each receiver gets its own key, derived from its canonical name. The
                        // key's value is the canonical name of that receiver's widget class.
                        Preferences.Key providerKey = WidgetManagerKeys.providerKey(canonicalName);
                        String canonicalName2 = receiver.glanceAppWidget.getClass().getCanonicalName();
                        if (canonicalName2 == null) {
                            IndexErrorThrower.fail("no provider name");
                            return null;
                        }
                        preferences.set(providerKey, canonicalName2);
                    }
                    // The result is built only from the copy. If a later receiver fails, nothing
                    // from this stage reaches the caller.
                    return preferences.toPreferences();
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    MutablePreferences preferences = (MutablePreferences) this.input;
                    Preferences.Key providersKey = WidgetManager.providersKey;
                    preferences.getClass();
                    providersKey.getClass();
                    Map preferencesMap = preferences.asMap();
                    // Without a stored set there is nothing to prune, and the receiver preferences
                    // are returned unchanged.
                    Set set = (Set) preferencesMap.get(providersKey);
                    if (set != null) {
                        Iterable storedNames = set;
                        Set set3 = (Set) this.extra;
                        ArrayList removedNames = new ArrayList();
                        // Collects the stored names that are absent from the current set in
                        // `extra`. Example: stored {A, B, C} and current {A, C} give removed [B].
                        for (Object name : storedNames) {
                            if (!set3.contains((String) name)) {
                                removedNames.add(name);
                            }
                        }
                        // When every stored name is still current, the same object is returned and
                        // no copy is made.
                        if (!removedNames.isEmpty()) {
                            Map unmodifiableMap2 = Collections.unmodifiableMap(preferencesMap);
                            unmodifiableMap2.getClass();
                            Map updatedMap = new LinkedHashMap(unmodifiableMap2);
                            // The flag starts false and nothing in this block sets it, so the
                            // mutation steps below always run. The "fail" branches are not reached
                            // from this code.
                            AtomicBoolean frozen = new AtomicBoolean(false);
                            Preferences.Key updatedKey = WidgetManager.providersKey;
                            Collection remaining;
                            if (removedNames.isEmpty()) {
                                remaining = CollectionsKt.toSet(storedNames);
                            } else if (removedNames instanceof Set) {
                                remaining = new LinkedHashSet();
                                for (Object name : storedNames) {
                                    if (!((Set) removedNames).contains(name)) {
                                        remaining.add(name);
                                    }
                                }
                            } else {
                                // `removedNames` is an ArrayList, so this branch computes the
                                // remaining names. It copies the stored set in its order and
                                // removes the stale ones, so the example gives {A, C}.
                                LinkedHashSet remainingSet = new LinkedHashSet((Collection) set);
                                remainingSet.removeAll(removedNames);
                                remaining = remainingSet;
                            }
                            Set remainingNames = (Set) remaining;
                            updatedKey.getClass();
                            if (!frozen.get()) {
                                if (remainingNames instanceof Set) {
                                    // Stores an unmodifiable copy of the remaining names under
                                    // `providersKey`, replacing the old set in the copied map.
                                    Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) remainingNames));
                                    unmodifiableSet.getClass();
                                    updatedMap.put(updatedKey, unmodifiableSet);
                                } else {
                                    updatedMap.put(updatedKey, remainingNames);
                                }
                                // Deletes the per-receiver provider key of each removed name.
                                // Example: B's key is removed while the keys of A and C stay.
                                int size = removedNames.size();
                                int index = 0;
                                while (index < size) {
                                    String removedName = (String) removedNames.get(index);
                                    index++;
                                    WidgetManagerKeys widgetManagerKeys = WidgetManager.companion;
                                    KProperty[] fieldDescriptorArr = WidgetManagerKeys.delegatedProperties;
                                    widgetManagerKeys.getClass();
                                    Preferences.Key providerKey = WidgetManagerKeys.providerKey(removedName);
                                    if (frozen.get()) {
                                        StateChecks.fail("Do mutate preferences once returned to DataStore.");
                                        return null;
                                    }
                                    updatedMap.remove(providerKey);
                                }
                                Map unmodifiableMap3 = Collections.unmodifiableMap(updatedMap);
                                unmodifiableMap3.getClass();
                                // Returns a new MutablePreferences over a fresh copy of the edited
                                // map, leaving the receiver untouched.
                                return new MutablePreferences(new LinkedHashMap(unmodifiableMap3), true);
                            }
                            StateChecks.fail("Do mutate preferences once returned to DataStore.");
                            return null;
                        }
                    }
                    return preferences;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    StateMessage message = (StateMessage) this.input;
                    // Gets a builder from the message, then merges the message in unless it equals
                    // the builder's default instance.
                    MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
                    if (!builder.defaultInstance.equals(message)) {
                        // `copyOnWrite` comes before every mutation, so the builder's instance is
                        // private and not shared with a message that was already built.
                        builder.copyOnWrite();
                        MessageBuilder.mergeFrom(builder.instance, message);
                    }
                    StateSnapshot snapshot = (StateSnapshot) this.extra;
                    MessageBuilder stateBuilder = (StateMessageBuilder) builder;
                    // Writes the number back unchanged, so only the entries differ from the input
                    // message.
                    int number = ((StateMessage) stateBuilder.instance).getNumber();
                    stateBuilder.copyOnWrite();
                    ((StateMessage) stateBuilder.instance).setNumber(number);
                    stateBuilder.copyOnWrite();
                    ((StateMessage) stateBuilder.instance).clearEntries();
                    // Rebuilds the entries from the snapshot, keeping only ids listed in
                    // `activeIds`. Example: idsByKey {k1→3, k2→7} with activeIds {7} gives one
                    // entry, k2→7.
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.idsByKey.entrySet()) {
                        StateKey stateKey = (StateKey) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        if (snapshot.activeIds.contains(new Integer(intValue))) {
                            MessageBuilder entryBuilder = StateEntry.newBuilder();
                            entryBuilder.copyOnWrite();
                            ((StateEntry) entryBuilder.instance).setKey(stateKey);
                            entryBuilder.copyOnWrite();
                            ((StateEntry) entryBuilder.instance).setValue(intValue);
                            stateBuilder.copyOnWrite();
                            ((StateMessage) stateBuilder.instance).addEntry((StateEntry) entryBuilder.build());
                        }
                    }
                    // The entry order follows the iteration order of `idsByKey`.
                    return stateBuilder.build();
                }
                case 7: {
                    // The scope arrives as the receiver through `create` and is not used by the
                    // body itself.
                    CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                    ResultKt.throwOnFailure(obj);
                    List recordingIds = (List) this.input;
                    Object views;
                    try {
                        Core core = Core.INSTANCE;
                        // Asks Core for the views of all ids in one "recording.views" call with a
                        // "recordings" array.
                        JSONArray jSONArray = new JSONArray(recordingIds);
                        views = JsonBuilderKt.toObjectList(Core.requestArray("recording.views", JsonBuilderKt.toObject(new Pair("recordings", jSONArray))));
                    } catch (Throwable th) {
                        views = ResultKt.createFailure(th);
                    }
                    Object viewList = views;
                    // A failed call, or an unparseable reply, becomes an empty map instead of an
                    // error.
                    if (viewList instanceof Result.Failure) {
                        viewList = EmptyList.INSTANCE;
                    }
                    Iterable<JSONObject> iterable = (Iterable) viewList;
                    // The initial capacity comes from `MapsKt.mapCapacity` and is never below 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap viewsById = new LinkedHashMap(capacity);
                    // The map keeps the reply order. A repeated id keeps the later view. A view
                    // with no "id" throws here, outside the try above.
                    for (JSONObject view : iterable) {
                        String id = view.getString("id");
                        id.getClass();
                        viewsById.put(id, view);
                    }
                    // Maps recording id to view object.
                    return viewsById;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    File source = (File) this.input;
                    File target = (File) this.extra;
                    // Only a "wav" extension takes the plain copy path. Every other extension is
                    // decoded into a new WAV file at `target`.
                    if (!FilesKt.getExtension(source).equals("wav")) {
                        // Decode to PCM, keep the first channel and resample to 16 kHz.
                        MediaExtractor extractor = new MediaExtractor();
                        extractor.setDataSource(source.getPath());
                        // Always decodes track 0, without checking that it is audio. Its format
                        // supplies the rate, the channel count and the decoder type.
                        extractor.selectTrack(0);
                        MediaFormat trackFormat = extractor.getTrackFormat(0);
                        int sampleRate = trackFormat.getInteger("sample-rate");
                        int channelCount = trackFormat.getInteger("channel-count");
                        String mime = trackFormat.getString("mime");
                        MediaCodec codec = MediaCodec.createDecoderByType(mime);
                        codec.configure(trackFormat, null, null, 0);
                        codec.start();
                        WavWriter wavWriter = new WavWriter(target);
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // Becomes true once the end-of-stream input buffer is queued, after which
                        // the loop only drains output.
                        boolean inputDone = false;
                        try {
                            while (true) {
                                if (!inputDone) {
                                    // Waits up to 10000 microseconds for a free input buffer. A
                                    // negative index just skips feeding in this round.
                                    int inputIndex = codec.dequeueInputBuffer(10000L);
                                    if (inputIndex >= 0) {
                                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                                        // A negative size means the extractor has no more samples.
                                        // The empty buffer queued with flag 4 marks the end of the
                                        // stream for the decoder.
                                        if (sampleSize < 0) {
                                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                            inputDone = true;
                                        } else {
                                            // Passes the sample's presentation time, then moves
                                            // the extractor to the next sample.
                                            codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                                            extractor.advance();
                                        }
                                    }
                                }
                                // Any negative result, including status codes, loops again without
                                // writing output.
                                int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
                                if (outputIndex < 0) {
                                    continue;
                                }
                                ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                                // Reads the output as 16-bit little-endian samples, interleaved by
                                // channel.
                                ShortBuffer shortBuffer = outputBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                                // Takes the first channel of each frame. Example: 4096 shorts of
                                // stereo give 2048 frames from shorts 0, 2, 4 and so on.
                                int frameCount = shortBuffer.remaining() / channelCount;
                                short[] samples = new short[frameCount];
                                for (int i = 0; i < frameCount; i++) {
                                    samples[i] = shortBuffer.get(i * channelCount);
                                }
                                // Resampling uses the rate from the track format and is skipped
                                // when that rate is already 16000.
                                if (sampleRate != 16000) {
                                    long rate = sampleRate;
                                    // Each output buffer is resized separately. Example: 4410
                                    // frames at 44100 Hz give 4410 × 16000 / 44100 = 1600 samples.
                                    int resampledCount = (int) (frameCount * 16000L / rate);
                                    short[] resampled = new short[resampledCount];
                                    for (int i = 0; i < resampledCount; i++) {
                                        // Picks the nearest earlier input frame, with no
                                        // filtering. Example: i = 1 at 44100 Hz reads frame 44100
                                        // / 16000 = 2, and `Math.min` keeps the last index in
                                        // range.
                                        resampled[i] = samples[Math.min(frameCount - 1, (int) (i * rate / 16000L))];
                                    }
                                    samples = resampled;
                                }
                                wavWriter.write(samples);
                                codec.releaseOutputBuffer(outputIndex, false);
                                // Stops after writing the buffer that carries the end-of-stream
                                // flag, so its samples are kept.
                                if ((info.flags & 4) != 0) {
                                    break;
                                }
                            }
                        } finally {
                            // Runs on success and on failure alike, closing the writer and then
                            // releasing the codec and extractor.
                            wavWriter.close();
                            codec.stop();
                            codec.release();
                            extractor.release();
                        }
                        return Unit.INSTANCE;
                    }
                    // The copy path starts here. It runs only for sources with a "wav" extension.
                    if (!source.exists()) {
                        throw new NoSuchFileException(source, null, "The source file doesn't exist.");
                    }
                    // An existing target is deleted before the copy. If deletion fails, the copy
                    // stops before anything is written.
                    if (target.exists() && !target.delete()) {
                        throw new FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
                    }
                    // A directory source is not copied. Only a matching target directory is
                    // created, at the end of this branch.
                    if (!source.isDirectory()) {
                        // Creates missing parent directories. Its result is ignored, so failure
                        // shows up as an error when opening the output stream.
                        File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Each stream is closed exactly once. `closeFinally` closes it on failure
                        // and the plain close runs on success.
                        FileInputStream inputStream = new FileInputStream(source);
                        try {
                            FileOutputStream outputStream = new FileOutputStream(target);
                            try {
                                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            outputStream.close();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        return Unit.INSTANCE;
                    }
                    // Reached only for a directory source. A false result from `mkdirs` becomes
                    // FileSystemException.
                    if (!target.mkdirs()) {
                        throw new FileSystemException(source, target, "Failed to create target directory.");
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    SessionRegistry registry = (SessionRegistry) this.input;
                    // Looks up the session by the worker's `q` value. Null is returned when no
                    // session is registered under that key.
                    String sessionKey = ((SessionWorker) this.extra).q;
                    return registry.sessions.get(sessionKey);
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    CompatState compatState = ((AuthService) this.input).compatState;
                    GoogleIdToken googleToken = (GoogleIdToken) this.extra;
                    JSONObject request = new JSONObject().put("provider", "google").put("id_token", googleToken.idToken)
                            .put("nonce", googleToken.nonce);
                    // Exchanges the Google ID token and nonce for a session at
                    // "token?grant_type=id_token".
                    Pair response = compatState.postJson("token?grant_type=id_token", request);
                    int status = ((Number) response.getFirst()).intValue();
                    String body = (String) response.getSecond();
                    // Rate limiting is checked first and reported as "too_often", whatever the
                    // body says.
                    if (status == 429) {
                        SyncCancelledException syncCancelledException = new SyncCancelledException("too_often");
                        syncCancelledException.code = "too_often";
                        throw syncCancelledException;
                    } else if (CollectionsKt.listOf(new Integer[]{400, 401, 403, 422}).contains(Integer.valueOf(status))) {
                        String errorCode = "google_refused";
                        if (StringsKt.contains(body, "provider_email_needs_verification", false)) {
                            errorCode = "email_not_confirmed";
                        }
                        SyncCancelledException syncCancelledException2 = new SyncCancelledException(errorCode);
                        syncCancelledException2.code = errorCode;
                        throw syncCancelledException2;
                    } else if (200 <= status && status < 300) {
                        compatState.storeSession(body);
                        return Unit.INSTANCE;
                    } else {
                        SyncCancelledException syncCancelledException3 = new SyncCancelledException("server");
                        syncCancelledException3.code = "server";
                        throw syncCancelledException3;
                    }
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    State current = (State) this.input;
                    State expected = (State) this.extra;
                    // True only when `expected` is neither pending nor closed and `current` is
                    // that same object. Equal but distinct instances give false.
                    return Boolean.valueOf(!(expected instanceof Data) && !(expected instanceof Final) && current == expected);
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Default branch for stage 12 and any unknown stage. It installs the APK in
                    // `extra` through a PackageInstaller session and returns the session id.
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                    UpdateInstaller installer = (UpdateInstaller) this.input;
                    File file = (File) this.extra;
                    Context context = installer.context;
                    // The session is tied to this app's own package name and declares the full
                    // file size up front.
                    sessionParams.setAppPackageName(context.getPackageName());
                    sessionParams.setSize(file.length());
                    // The session id is created outside the try, so a failure here gives no
                    // session to abandon.
                    int createSession = installer.packageInstaller().createSession(sessionParams);
                    try {
                        PackageInstaller.Session session = installer.packageInstaller().openSession(createSession);
                        try {
                            // Writes the whole file as one entry named "update.apk", starting at
                            // offset 0 with the file's length.
                            OutputStream openWrite = session.openWrite("update.apk", 0L, file.length());
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                try {
                                    openWrite.getClass();
                                    // Copies with a 256 KiB buffer.
                                    ByteStreamsKt.copyTo(fileInputStream, openWrite, 262144);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileInputStream, th);
                                    throw th;
                                }
                                fileInputStream.close();
                                // `fsync` runs before the stream is closed, so the written bytes
                                // are flushed to the session while the stream is still open.
                                session.fsync(openWrite);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(openWrite, th);
                                throw th;
                            }
                            // The write stream must be closed before `commit`, which is why the
                            // close comes first.
                            openWrite.close();
                            // The install status is delivered as a broadcast to
                            // UpdateStatusReceiver inside this package.
                            Intent intent = new Intent(context, UpdateStatusReceiver.class).setPackage(context.getPackageName());
                            // The session id is used as the request code, so each session gets its
                            // own PendingIntent rather than reusing an earlier one.
                            session.commit(PendingIntent.getBroadcast(context, createSession, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(session, th);
                            throw th;
                        }
                        session.close();
                        // Returns the committed session id. The install result itself arrives
                        // later, through the broadcast.
                        return new Integer(createSession);
                    } catch (Exception e) {
                        try {
                            installer.packageInstaller().abandonSession(createSession);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        // Only the exception's text is kept in InstallException, not the original
                        // exception object.
                        throw new InstallException(e.toString());
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so callers see the same type that was
            // raised.
            throw rethrow(th);
        }
    }

    /**
     * Used by `create` for stages that later receive the receiver argument. `input` stays null
     * until `create` assigns it.
     */
    public CoroutineTask(Object extra, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.extra = extra;
    }

    /**
     * Only stage 7 is built this way. `extra` receives the coroutine scope in `create` right after
     * construction.
     */
    public CoroutineTask(List list, Continuation continuation) {
        super(2, continuation);
        this.stage = 7;
        this.input = list;
    }

    // Throws checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime. The RuntimeException return type
        // lets callers write "throw rethrow(th)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
