/*
 * Runs one of several settings-screen callbacks, chosen by the kind fixed at construction, against
 * the JsonSource held in store. Kinds 0 and 1 add rows to a ResultSink: one row per mode, or a
 * single reset row with a lazily built icon. Kinds 3 and 4 map a language code to its flag or its
 * locale. Kinds 2 and 5 to 14 write one setting through store.setPhoneValue. Any other kind edits
 * the nested history sync flag directly in the stored settings JSON.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.kvp.dictum.core.Core;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class SettingsAction implements Function1 {
    /**
     * Not set by the constructor but assigned afterwards; every branch of invoke reads it, so it
     * must be in place before the first call.
     */
    public JsonSource store;
    /**
     * Values 0 to 14 have their own case; every other value, negative ones included, takes the
     * default history-sync branch.
     */
    public final int kind;

    public SettingsAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any Throwable is rethrown unchanged through sneakyThrow. This includes the checked
        // JSONException that org.json getString raises for a missing key.
        try {
            switch (this.kind) {
                case 0: {
                    ResultSink receiver = (ResultSink) obj;
                    // getClass is used only as a null check: a null receiver fails with
                    // NullPointerException before any row is added, and the same idiom recurs in
                    // the later cases.
                    receiver.getClass();
                    // Rows follow the order of getModes. An empty list adds nothing and still
                    // returns Unit.
                    for (JSONObject mode : (List<JSONObject>) this.store.getModes()) {
                        String input = mode.optString("input");
                        input.getClass();
                        // Any input other than conversation or voice, including a mode with no
                        // input key, gets the third label.
                        String label = input.equals("conversation") ? "Разговор" : input.equals("voice") ? "Диктовка" : "Диктофон";
                        String processingId = mode.optString("processingID");
                        // The fixed no-processing entry, with an empty id, is built first and
                        // passed to ListMerger.merge ahead of the pairs collected from the store.
                        List options = CollectionsKt.listOf(new Pair("", "Без обработки"));
                        Iterable processings = this.store.getProcessings();
                        // collectionSizeOrDefault only sizes the list: the processing count when
                        // processings is a Collection, otherwise 10.
                        ArrayList processingOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processings, 10));
                        for (JSONObject processing : (Iterable<JSONObject>) processings) {
                            // A processing without id or name makes getString throw, which aborts
                            // building all remaining rows.
                            String id = processing.getString("id");
                            String name = processing.getString("name");
                            processingOptions.add(new Pair(id, name));
                        }
                        List merged = CollectionsKt.plus((Collection) options, (Iterable) processingOptions);
                        // Each row gets its own SettingsTask bound to this mode object, so every
                        // row's callback stays tied to the mode it was built from.
                        SettingsTask task = new SettingsTask(0);
                        task.owner = this.store;
                        task.settings = mode;
                        // The fence keeps the writes to source and item ordered before the task is
                        // handed on, so a thread that sees the task also sees both fields set.
                        VarHandle.storeStoreFence();
                        ComposeWidgets.addListItem(receiver, label, processingId, merged, task);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultSink receiver2 = (ResultSink) obj;
                    receiver2.getClass();
                    // The icon is built only while IconCache.restoreIcon is null and is stored
                    // there afterwards, so later calls reuse the same vector.
                    ImageVector restoreIcon = IconCache.restoreIcon;
                    if (restoreIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Brush fill = ImageVectorBuilder.solidColor(ColorKt.Color(0xFF000000L));
                        // The path commands draw the filled restore glyph in the builder's
                        // coordinate space. addPath attaches the finished node list to the builder
                        // before build.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(13.0f, 3.0f);
                        pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathBuilder.lineTo(1.0f, 12.0f);
                        pathBuilder.lineToRelative(3.89f, 3.89f);
                        pathBuilder.lineToRelative(0.07f, 0.14f);
                        pathBuilder.lineTo(9.0f, 12.0f);
                        pathBuilder.lineTo(6.0f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        pathBuilder.lineToRelative(-1.42f, 1.42f);
                        pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.lineToRelative(4.28f, 2.54f);
                        pathBuilder.lineToRelative(0.72f, -1.21f);
                        pathBuilder.lineToRelative(-3.5f, -2.08f);
                        pathBuilder.lineTo(13.5f, 8.0f);
                        pathBuilder.lineTo(12.0f, 8.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill, 14336);
                        restoreIcon = builder.build();
                        IconCache.restoreIcon = restoreIcon;
                    }
                    // The reset row's callback is bound to the same store and is fenced before
                    // publication, like the list-row tasks.
                    ResetProcessingTask resetTask = new ResetProcessingTask(1);
                    resetTask.source = this.store;
                    VarHandle.storeStoreFence();
                    ComposeWidgets.addIconItem(receiver2, "Вернуть стандартные обработки", restoreIcon, false, resetTask, 12);
                    return Unit.INSTANCE;
                }
                case 2: {
                    JSONObject mode = (JSONObject) obj;
                    mode.getClass();
                    String input = mode.optString("input");
                    input.getClass();
                    // Only the mode's input string is stored as lastMode, not the whole mode
                    // object.
                    this.store.setPhoneValue(input, "lastMode");
                    return Unit.INSTANCE;
                }
                case 3: {
                    String code = (String) obj;
                    code.getClass();
                    // This is a linear search for the first language whose code equals the
                    // argument. For example, en with no matching entry returns EN, while a match
                    // returns that entry's flag field.
                    Object match = null;
                    Iterator it = this.store.getLanguages().iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        if (Intrinsics.areEqual(((JSONObject) item).getString("code"), code)) {
                            match = item;
                            break;
                        }
                    }
                    JSONObject language = (JSONObject) match;
                    String flag;
                    if (language != null) {
                        flag = language.getString("flag");
                        if (flag != null) {
                            return flag;
                        }
                    }
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so the
                    // result for a given code is the same everywhere.
                    flag = code.toUpperCase(Locale.ROOT);
                    flag.getClass();
                    return flag;
                }
                case 4: {
                    String code2 = (String) obj;
                    // Same lookup as case 3, but it returns the matching entry's locale, or the
                    // code unchanged when no entry matches.
                    Object match2 = null;
                    Iterator it2 = this.store.getLanguages().iterator();
                    while (it2.hasNext()) {
                        Object item2 = it2.next();
                        if (Intrinsics.areEqual(((JSONObject) item2).getString("code"), code2)) {
                            match2 = item2;
                            break;
                        }
                    }
                    JSONObject language2 = (JSONObject) match2;
                    if (language2 != null) {
                        String locale = language2.getString("locale");
                        if (locale != null) {
                            code2 = locale;
                        }
                    }
                    return code2;
                }
                case 5:
                    // The string settings in cases 5, 6 and 11 to 14 pass the argument straight to
                    // setPhoneValue under the named key; an argument of another type fails at the
                    // cast.
                    this.store.setPhoneValue((String) obj, "dictationLanguage");
                    return Unit.INSTANCE;
                case 6:
                    this.store.setPhoneValue((String) obj, "theirFallback");
                    return Unit.INSTANCE;
                case 7: {
                    Integer days = (Integer) obj;
                    days.getClass();
                    // Integer and Boolean settings are null-checked before they are stored.
                    this.store.setPhoneValue(days, "audioKeepDays");
                    return Unit.INSTANCE;
                }
                case 8: {
                    Boolean enabled = (Boolean) obj;
                    enabled.getClass();
                    this.store.setPhoneValue(enabled, "speakReplies");
                    return Unit.INSTANCE;
                }
                case 9: {
                    Boolean enabled2 = (Boolean) obj;
                    enabled2.getClass();
                    this.store.setPhoneValue(enabled2, "largeText");
                    return Unit.INSTANCE;
                }
                case 10:
                    // Whole seconds only: the slider value is truncated before storing.
                    this.store.setPhoneValue((double) (int) ((Float) obj).floatValue(), "aiTimeout");
                    return Unit.INSTANCE;
                case 11:
                    this.store.setPhoneValue((String) obj, "recognition");
                    return Unit.INSTANCE;
                case 12:
                    this.store.setPhoneValue((String) obj, "cloudEngine");
                    return Unit.INSTANCE;
                case 13:
                    this.store.setPhoneValue((String) obj, "aiProvider");
                    // Changing the provider also resets aiModel to an empty string, so the model
                    // setting does not carry over from the previous provider.
                    this.store.setPhoneValue("", "aiModel");
                    return Unit.INSTANCE;
                case 14:
                    this.store.setPhoneValue((String) obj, "aiModel");
                    return Unit.INSTANCE;
                default: {
                    // A null argument fails when it is unboxed. The flag sits inside the history
                    // object, so it is edited on a fresh parse of settingsJson; a missing history
                    // object is created, and existing history keys are kept.
                    boolean enabled3 = (Boolean) obj;
                    JSONObject settings = new JSONObject(this.store.settingsJson);
                    JSONObject history = settings.optJSONObject("history");
                    settings.put("history", (history == null ? new JSONObject() : history).put("syncAcrossDevices", enabled3));
                    Core core = Core.INSTANCE;
                    Pair[] pairs = new Pair[1];
                    String settingsText = settings.toString();
                    pairs[0] = new Pair("settings", settingsText);
                    // The edited settings are passed as settings to Core's settings.normalize
                    // call, and only the string form of its result is kept.
                    String normalized = Core.request("settings.normalize", JsonBuilderKt.toObject(pairs)).toString();
                    normalized.getClass();
                    // settingsJson must be replaced before the preferences write, because that
                    // write reads the value back from the store. apply performs the write
                    // asynchronously.
                    this.store.settingsJson = normalized;
                    this.store.prefs.edit().putString("dictum.phone.shared.v1", this.store.settingsJson).apply();
                    // The view and the history state refresh only after the new JSON is in place,
                    // so both read the updated flag.
                    this.store.updateView();
                    this.store.getHistoryState().schedule(false);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kind 1's icon, built on first use. */
    static final class IconCache {
        static ImageVector restoreIcon;
    }

    /**
     * The "Вернуть стандартные обработки" row's action: drops the processings from the stored
     * settings and lets settings.normalize put the built-in ones back, then saves the result the
     * way the history-sync branch above does.
     */
    static final class ResetProcessingTask implements Function0 {
        JsonSource source;

        ResetProcessingTask(int kind) {
        }

        @Override
        public Object invoke() {
            try {
                JSONObject settings = new JSONObject(this.source.settingsJson);
                settings.remove("processings");
                this.source.settingsJson = Core.request("settings.normalize", JsonBuilderKt.toObject(new Pair("settings", settings.toString()))).toString();
                this.source.prefs.edit().putString("dictum.phone.shared.v1", this.source.settingsJson).apply();
                this.source.updateView();
                this.source.getHistoryState().schedule(false);
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
