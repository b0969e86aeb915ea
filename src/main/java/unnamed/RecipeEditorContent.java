/*
 * Renders one of three UI bodies, picked by the arity given at construction. Arity 0 draws an icon
 * button and a dropdown whose body is a second instance with arity 1. Arity 1 emits the four menu
 * entries inside that dropdown. Any other arity lays out the scenario settings column as a series
 * of sections. Callers must assign the public fields before c runs, and the same fields hold
 * different types depending on the arity. Every callback is cached through composer.K and h0 and
 * rebuilt only when its captured inputs differ.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Composable bodies of the scenario editor; arity selects which one runs.
public final class RecipeEditorContent implements Function3 {
    /**
     * Holds a File for arities 0 and 1, where null hides the file menu entry, and the JSONObject
     * config for the settings body; any other type fails at the cast in c.
     */
    public Object payload;
    public Context context;
    public JSONObject scenario;
    /**
     * For arities 0 and 1 this is read as the Boolean expanded flag and captured by every menu
     * action; the settings body captures it only in the first section's callback.
     */
    public zp1 firstState;
    /**
     * Captured by the first menu action in arity 1, and by the last section's callback in the
     * settings body.
     */
    public zp1 secondState;
    /**
     * store, scenarioId and kind hold zp1 values for arities 0 and 1, but a ScenarioStore and two
     * Strings for the settings body; the casts in c rely on this.
     */
    public Object store;
    public Object scenarioId;
    public Object kind;
    /**
     * Fixed at construction: 0 and 1 select the menu bodies, and every other value selects the
     * settings body.
     */
    public final int arity;

    /**
     * Sets only the arity, so every other field stays null until the caller assigns it.
     */
    public RecipeEditorContent(int arity) {
        this.arity = arity;
    }

    /**
     * Only the settings body reads receiver, as padding; composerArg must be a kr0 and changedArg
     * an Integer in every branch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        try {
            int variant = this.arity;
            Unit unit = Unit.INSTANCE;
            // Cached slots are compared with this sentinel by identity to decide whether a
            // callback has to be built for the first time.
            c05 empty = iy.a;
            switch (variant) {
                case 0: {
                    zp1 firstState = this.firstState;
                    File file = (File) this.payload;
                    Context context = this.context;
                    JSONObject scenario = this.scenario;
                    zp1 secondState = this.secondState;
                    zp1 thirdState = (zp1) this.store;
                    zp1 fourthState = (zp1) this.scenarioId;
                    zp1 fifthState = (zp1) this.kind;
                    kr0 composer = (kr0) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 0x10 is set and bit 1 is clear:
                    // changed 16 gives 16 & 0x11 = 16, so false, while 17 gives 17, so true. On
                    // false the else branch calls Q and nothing is emitted.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        Object openAction = composer.K();
                        if (openAction == empty) {
                            // Built only while the slot still holds the sentinel, so it keeps the
                            // firstState that was captured on the first pass.
                            StateToggle toggle = new StateToggle(22);
                            openAction = toggle;
                            toggle.state = firstState;
                            composer.h0(openAction);
                        }
                        ur4.d((Function0) openAction, null, false, null, null, EditorSingletons.menuIcon, composer, 1572870);
                        // Read on every pass, so the dropdown follows the current value of
                        // firstState.
                        boolean expanded = (Boolean) firstState.getValue();
                        Object dismissAction = composer.K();
                        if (dismissAction == empty) {
                            StateToggle toggle = new StateToggle(23);
                            dismissAction = toggle;
                            toggle.state = firstState;
                            composer.h0(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        sd2 shape = ((jk1) composer.j(mk1.b)).c.d;
                        // The dropdown body copies all eight fields into a new arity-1 instance; a
                        // field added to this class must also be copied here, or the menu entries
                        // will see null.
                        RecipeEditorContent items = new RecipeEditorContent(1);
                        items.payload = file;
                        items.context = context;
                        items.scenario = scenario;
                        items.firstState = firstState;
                        items.secondState = secondState;
                        items.store = thirdState;
                        items.scenarioId = fourthState;
                        items.kind = fifthState;
                        // The items body is wrapped by un3.e with a fixed integer key, and the
                        // result is passed as the dropdown content together with the expanded
                        // flag, the dismiss action and the shape.
                        fe4.a(expanded, onDismiss, null, 0L, null, null, shape, 0L, 0.0F, un3.e(-648727566, items, composer), composer,
                                48);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
                case 1: {
                    File file = (File) this.payload;
                    Context context = this.context;
                    JSONObject scenario = this.scenario;
                    zp1 firstState = this.firstState;
                    zp1 secondState = this.secondState;
                    zp1 thirdState = (zp1) this.store;
                    zp1 fourthState = (zp1) this.scenarioId;
                    zp1 fifthState = (zp1) this.kind;
                    kr0 composer = (kr0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // The first entry's action captures both firstState and secondState and is
                        // created only once, when the slot holds the sentinel.
                        Object firstAction = composer.K();
                        if (firstAction == empty) {
                            MenuAction action = new MenuAction(0);
                            firstAction = action;
                            action.menuState = firstState;
                            action.state = secondState;
                            composer.h0(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        fe4.b(EditorSingletons.firstItemText, onFirst, null, EditorSingletons.firstItemIcon, null, false, null, null,
                                composer, 3126, 500);
                        // Each branch opens a group with a different integer key, and the single
                        // p(false) after the if closes whichever group was opened, so the two
                        // calls stay balanced.
                        if (file != null) {
                            composer.X(-656925027);
                            // Uses | rather than ||, so both checks run on every pass, even when
                            // the first already reports a change.
                            boolean fileChanged = composer.h(context) | composer.h(file);
                            Object fileAction = composer.K();
                            if (fileChanged || fileAction == empty) {
                                // Rebuilt whenever context or file differs from the last pass; it
                                // also captures firstState.
                                FileAction action = new FileAction(15);
                                fileAction = action;
                                action.context = context;
                                action.file = file;
                                action.state = firstState;
                                composer.h0(fileAction);
                            }
                            Function0 onFile = (Function0) fileAction;
                            fe4.b(EditorSingletons.fileItemText, onFile, null, EditorSingletons.fileItemIcon, null, false, null, null,
                                    composer, 3078, 500);
                        } else {
                            composer.X(1094255568);
                        }
                        composer.p(false);
                        // The JSON action captures the scenario object directly, so it is rebuilt
                        // when the scenario differs; it also captures the first, third and fourth
                        // states.
                        boolean scenarioChanged = composer.h(scenario);
                        Object jsonAction = composer.K();
                        if (scenarioChanged || jsonAction == empty) {
                            JsonAction action = new JsonAction(2);
                            jsonAction = action;
                            action.json = scenario;
                            action.menuState = firstState;
                            action.state = thirdState;
                            action.extraState = fourthState;
                            composer.h0(jsonAction);
                        }
                        Function0 onJson = (Function0) jsonAction;
                        fe4.b(EditorSingletons.jsonItemText, onJson, null, EditorSingletons.jsonItemIcon, null, false, null, null,
                                composer, 3078, 500);
                        Object lastAction = composer.K();
                        if (lastAction == empty) {
                            // The last entry pairs firstState with fifthState, in the same way as
                            // the first entry pairs it with secondState.
                            MenuAction action = new MenuAction(1);
                            lastAction = action;
                            action.menuState = firstState;
                            action.state = fifthState;
                            composer.h0(lastAction);
                        }
                        Function0 onLast = (Function0) lastAction;
                        fe4.b(EditorSingletons.lastItemText, onLast, null, EditorSingletons.lastItemIcon, null, false, null, null,
                                composer, 3126, 500);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
                default: {
                    zp1 firstState = this.firstState;
                    JSONObject scenario = this.scenario;
                    // These casts assume the field layout of the settings body; an instance built
                    // with arity 0 or 1 would fail here.
                    ScenarioStore store = (ScenarioStore) this.store;
                    String scenarioId = (String) this.scenarioId;
                    String kind = (String) this.kind;
                    JSONObject config = (JSONObject) this.payload;
                    Context context = this.context;
                    zp1 secondState = this.secondState;
                    mx1 padding = (mx1) receiver;
                    kr0 composer = (kr0) composerArg;
                    int changed = (Integer) changedArg;
                    // If neither bit 2 nor bit 4 is already set, one of them is added according to
                    // composer.f(padding): 4 when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // For example, changed 2 | 16 = 18 gives 18 & 0x13 = 18, so the body is
                    // skipped through Q, while changed 4 gives 4, so the body runs.
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        xm1 modifier = xm1.a;
                        // Applies the padding to the base modifier first, then c(dr2.c), then
                        // mx3.d with mx3.c(composer) and true.
                        an1 columnModifier = mx3.d(pv3.f(modifier, padding).c(dr2.c), mx3.c(composer), true);
                        dv measurePolicy = bv.a(nk1.c, wk4.t, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        tz1 locals = composer.l();
                        an1 materialized = nm4.c(composer, columnModifier);
                        // Opens the column node: when composer.S is true it calls k(t81.U),
                        // otherwise k0. The t54 calls that follow then store the measure policy,
                        // locals, key hash and materialized modifier in this order. The node is
                        // closed by p(true) at the end of the body.
                        composer.b0();
                        if (composer.S) {
                            composer.k(t81.U);
                        } else {
                            composer.k0();
                        }
                        t54.d(c05.m, composer, measurePolicy);
                        t54.d(c05.l, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        t54.d(c05.n, composer, boxedKeyHash);
                        t54.c(composer);
                        t54.d(c05.k, composer, materialized);
                        // Compares firstState with f, while objects such as scenario and store are
                        // compared with h.
                        boolean nameChanged = composer.f(firstState);
                        Object nameContent = composer.K();
                        if (nameChanged || nameContent == empty) {
                            StateCallback callback = new StateCallback(13);
                            nameContent = callback;
                            callback.state = firstState;
                            composer.h0(nameContent);
                        }
                        SettingsSections.section("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", null, (Function1) nameContent, composer, 6, 2);
                        // The view section is rebuilt when the scenario, the store or the scenario
                        // id changes.
                        boolean viewChanged = composer.h(scenario) | composer.h(store) | composer.f(scenarioId);
                        Object viewContent = composer.K();
                        if (viewChanged || viewContent == empty) {
                            ConfigAction action = new ConfigAction(2);
                            viewContent = action;
                            action.json = scenario;
                            action.store = store;
                            action.id = scenarioId;
                            composer.h0(viewContent);
                        }
                        SettingsSections.section("\u0412\u0438\u0434", null, (Function1) viewContent, composer, 6, 2);
                        String kindHint;
                        // Only the three named kinds get their own hint; every other value falls
                        // through to the default text. Because this is a switch on a String, a
                        // null kind throws.
                        switch (kind) {
                            case "conversation":
                                kindHint = "\u0417\u0430\u043f\u0438\u0441\u044c, \u0442\u0435\u043a\u0441\u0442 \u0438 \u043f\u0435\u0440\u0435\u0432\u043e\u0434 \u043a\u0430\u0436\u0434\u043e\u0439 \u0444\u0440\u0430\u0437\u044b; \u0444\u0440\u0430\u0437\u044b \u043d\u0430 \u0442\u0432\u043e\u0451\u043c \u044f\u0437\u044b\u043a\u0435 \u2014 \u0442\u0432\u043e\u0438 \u043e\u0442\u0432\u0435\u0442\u044b.";
                                break;
                            case "voice":
                                kindHint = "\u0413\u043e\u0432\u043e\u0440\u0438\u0448\u044c \u2014 \u0442\u0435\u043a\u0441\u0442 \u0441\u0440\u0430\u0437\u0443 \u0432 \u0431\u0443\u0444\u0435\u0440 \u043e\u0431\u043c\u0435\u043d\u0430, \u0432\u0441\u0442\u0430\u0432\u044c \u043a\u0443\u0434\u0430 \u043d\u0443\u0436\u043d\u043e.";
                                break;
                            case "recorder":
                                kindHint = "\u0422\u043e\u043b\u044c\u043a\u043e \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d, \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0443\u0433\u043e\u0434\u043d\u043e \u0434\u043e\u043b\u0433\u043e: \u0437\u0430\u043f\u0438\u0441\u044c \u0438 \u0442\u0435\u043a\u0441\u0442 \u2014 \u0432 \u00ab\u0417\u0430\u043f\u0438\u0441\u044f\u0445\u00bb.";
                                break;
                            default:
                                kindHint = "\u0420\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430 Mac.";
                                break;
                        }
                        // The kind section is passed a null title with flags 0 and 1, so only the
                        // hint precedes its content.
                        boolean kindChanged = composer.f(kind) | composer.h(store) | composer.f(scenarioId);
                        Object kindContent = composer.K();
                        if (kindChanged || kindContent == empty) {
                            KindAction action = new KindAction(0);
                            kindContent = action;
                            action.kind = kind;
                            action.store = store;
                            action.id = scenarioId;
                            composer.h0(kindContent);
                        }
                        SettingsSections.section(null, kindHint, (Function1) kindContent, composer, 0, 1);
                        // Conversation scenarios get the languages section and all other kinds get
                        // the recognition section. Each branch uses its own group key, and each
                        // closes its group with p(false).
                        if (kind.equals("conversation")) {
                            composer.X(-382724972);
                            String automatic = store.strings().getString("auto");
                            // When config has no theirLanguage, the store's "auto" string is used
                            // instead. For example, an empty config leaves theirLanguage equal to
                            // automatic.
                            String theirLanguage = JsonBuilderKt.optStringOrNull("theirLanguage", config);
                            if (theirLanguage == null) {
                                theirLanguage = automatic;
                            }
                            Boolean initial = Boolean.TRUE;
                            // The settings text, the current revision and myLanguage are passed to
                            // lq3.b together with the initial TRUE; the Boolean that results is
                            // then read through getValue.
                            String settingsKey = store.settings().toString();
                            Integer revision = ((Number) store.revision.getValue()).intValue();
                            String myLanguage = JsonBuilderKt.optStringOrNull("myLanguage", config);
                            boolean taskChanged = composer.h(store) | composer.h(context) | composer.h(config);
                            Object task = composer.K();
                            if (taskChanged || task == empty) {
                                // Rebuilt when the store, context or config changes; it receives
                                // the store, context and config, null and 8.
                                SuspendAction action = new SuspendAction(store, context, config, null, 8);
                                composer.h0(action);
                                task = action;
                            }
                            ev2 cloudAvailable = lq3.b(initial, settingsKey, revision, myLanguage, (Function2) task, composer);
                            String languageNote;
                            // A note is shown only when a41.c reports that theirLanguage matches
                            // automatic and cloudAvailable reads false. It inserts the name of the
                            // settings value theirFallback, or of "es" when that key is absent,
                            // lowercased with Locale.ROOT.
                            if (Intrinsics.areEqual(theirLanguage, automatic) && !(Boolean) cloudAvailable.getValue()) {
                                String fallback = store.languageName(store.settings().optString("theirFallback", "es")).toLowerCase(Locale.ROOT);
                                languageNote = "\u0411\u0435\u0437 \u043e\u0431\u043b\u0430\u0447\u043d\u043e\u0433\u043e \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u044f \u044f\u0437\u044b\u043a \u043d\u0435 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0435\u0442\u0441\u044f: \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0441\u043b\u0443\u0448\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e "
                                        + fallback
                                        + ". \u0412\u044b\u0431\u0435\u0440\u0438 \u044f\u0437\u044b\u043a \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430 \u0438\u043b\u0438 \u0434\u043e\u0431\u0430\u0432\u044c \u043a\u043b\u044e\u0447 \u043e\u0431\u043b\u0430\u043a\u0430 \u0432 \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445.";
                            } else {
                                languageNote = null;
                            }
                            // Includes cloudAvailable, so the languages section is rebuilt when
                            // the detected state object changes.
                            boolean languageChanged = composer.f(theirLanguage) | composer.f(cloudAvailable) | composer.f(automatic)
                                    | composer.h(store) | composer.f(scenarioId) | composer.h(config);
                            Object languageContent = composer.K();
                            if (languageChanged || languageContent == empty) {
                                LanguageAction action = new LanguageAction(1);
                                languageContent = action;
                                action.selected = theirLanguage;
                                action.fallback = automatic;
                                action.store = store;
                                action.config = config;
                                action.detected = cloudAvailable;
                                action.id = scenarioId;
                                composer.h0(languageContent);
                            }
                            // The note may be null, in which case no hint is passed for this
                            // section.
                            SettingsSections.section("\u042f\u0437\u044b\u043a\u0438", languageNote, (Function1) languageContent, composer, 6, 0);
                            composer.p(false);
                        } else {
                            composer.X(-380926414);
                            boolean recognitionChanged = composer.h(config) | composer.h(store) | composer.f(scenarioId);
                            Object recognitionContent = composer.K();
                            if (recognitionChanged || recognitionContent == empty) {
                                ConfigAction action = new ConfigAction(3);
                                recognitionContent = action;
                                action.json = config;
                                action.store = store;
                                action.id = scenarioId;
                                composer.h0(recognitionContent);
                            }
                            SettingsSections.section("\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435",
                                    null, (Function1) recognitionContent, composer, 6, 2);
                            composer.p(false);
                        }
                        if (kind.equals("voice")) {
                            composer.X(-380328269);
                            // The voice recipe is read from the scenario's "recipe" array and
                            // converted with JsonUtils.toList; a missing array falls back to
                            // yg0.f.
                            JSONArray array = scenario.optJSONArray("recipe");
                            Object steps;
                            if (array != null) {
                                steps = JsonBuilderKt.toList(array);
                            } else {
                                steps = yg0.f;
                            }
                            // Watches the steps object itself, together with the store and the
                            // scenario id.
                            boolean recipeChanged = composer.h(steps) | composer.h(store) | composer.f(scenarioId);
                            Object recipeContent = composer.K();
                            if (recipeChanged || recipeContent == empty) {
                                RecipeAction action = new RecipeAction(14);
                                recipeContent = action;
                                action.steps = steps;
                                action.store = store;
                                action.id = scenarioId;
                                composer.h0(recipeContent);
                            }
                            SettingsSections.section("\u0411\u044b\u0441\u0442\u0440\u0430\u044f \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430, \u0431\u0435\u0437 \u0418\u0418",
                                    null, (Function1) recipeContent, composer, 6, 2);
                        } else {
                            composer.X(-390966229);
                        }
                        // Closes whichever of the two groups was opened by the voice check.
                        composer.p(false);
                        // Voice scenarios get one processing hint and every other kind gets the
                        // other.
                        String processingHint = kind.equals("voice")
                                ? "\u0422\u0435\u043a\u0441\u0442 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442 \u0435\u0451 \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u0434\u0438\u043a\u0442\u043e\u0432\u043a\u0438; \u0434\u0440\u0443\u0433\u0438\u0435 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u2014 \u043a\u043d\u043e\u043f\u043a\u0430\u043c\u0438 \u043f\u043e\u0434 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u043c."
                                : "\u0418\u0442\u043e\u0433, \u043a\u043e\u043d\u0441\u043f\u0435\u043a\u0442 \u0438\u043b\u0438 \u043f\u0438\u0441\u044c\u043c\u043e \u043f\u043e \u0437\u0430\u043f\u0438\u0441\u0438; \u0434\u0440\u0443\u0433\u0438\u0435 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u2014 \u0432 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435 \u0437\u0430\u043f\u0438\u0441\u0438.";
                        // Also watches kind, because the processing action captures it along with
                        // the config, store and scenario id.
                        boolean processingChanged = composer.h(config) | composer.h(store) | composer.f(scenarioId) | composer.f(kind);
                        Object processingContent = composer.K();
                        if (processingChanged || processingContent == empty) {
                            ProcessingAction action = new ProcessingAction(7);
                            processingContent = action;
                            action.config = config;
                            action.store = store;
                            action.kind = kind;
                            action.id = scenarioId;
                            composer.h0(processingContent);
                        }
                        SettingsSections.section("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430", processingHint, (Function1) processingContent, composer, 6, 0);
                        // Voice scenarios that insert text on Mac only reach the clipboard on the phone.
                        String outputHint = kind.equals("voice") && !Intrinsics.areEqual(config.optString("output", "insert"), "copy")
                                ? "\u041d\u0430 Mac \u044d\u0442\u043e\u0442 \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439 \u0432\u0441\u0442\u0430\u0432\u043b\u044f\u0435\u0442 \u0442\u0435\u043a\u0441\u0442 \u0443 \u043a\u0443\u0440\u0441\u043e\u0440\u0430; \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u0442\u0435\u043a\u0441\u0442 \u043b\u043e\u0436\u0438\u0442\u0441\u044f \u0432 \u0431\u0443\u0444\u0435\u0440 \u043e\u0431\u043c\u0435\u043d\u0430."
                                : null;
                        // Depends only on kind, because the output action captures nothing else.
                        boolean outputChanged = composer.f(kind);
                        Object outputContent = composer.K();
                        if (outputChanged || outputContent == empty) {
                            OutputAction action = new OutputAction(5);
                            outputContent = action;
                            action.kind = kind;
                            composer.h0(outputContent);
                        }
                        // The hint appears only for voice scenarios whose output is not "copy". A
                        // config without an output key defaults to "insert", so it gets the hint,
                        // while output "copy" yields null.
                        SettingsSections.section(null, outputHint, (Function1) outputContent, composer, 0, 1);
                        // The launch section is rebuilt when the store or the scenario id changes.
                        boolean launchChanged = composer.h(store) | composer.f(scenarioId);
                        Object launchContent = composer.K();
                        if (launchChanged || launchContent == empty) {
                            LaunchAction action = new LaunchAction(6);
                            launchContent = action;
                            action.store = store;
                            action.id = scenarioId;
                            composer.h0(launchContent);
                        }
                        SettingsSections.section("\u0417\u0430\u043f\u0443\u0441\u043a",
                                "\u0413\u043b\u0430\u0432\u043d\u044b\u0439 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u044e\u0442 \u0431\u043e\u043b\u044c\u0448\u0430\u044f \u043a\u043d\u043e\u043f\u043a\u0430, \u043f\u043b\u0438\u0442\u043a\u0430 \u0432 \u0448\u0442\u043e\u0440\u043a\u0435 \u0438 \u0432\u0438\u0434\u0436\u0435\u0442. \u041b\u044e\u0431\u043e\u0439 \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439 \u2014 \u0441 \u044f\u0440\u043b\u044b\u043a\u043e\u0432 \u043d\u0430 \u0437\u043d\u0430\u0447\u043a\u0435 \u0438 \u0441 \u0432\u0438\u0434\u0436\u0435\u0442\u0430 \u00ab\u0421\u0446\u0435\u043d\u0430\u0440\u0438\u0439 Dictum\u00bb.",
                                (Function1) launchContent, composer, 54, 0);
                        Object lastContent = composer.K();
                        // Built once, when the slot holds the sentinel, and it captures
                        // secondState; this section gets no title and no hint, with flags 384 and
                        // 3.
                        if (lastContent == empty) {
                            StateCallback callback = new StateCallback(14);
                            lastContent = callback;
                            callback.state = secondState;
                            composer.h0(lastContent);
                        }
                        SettingsSections.section(null, null, (Function1) lastContent, composer, 384, 3);
                        // Adds a spacer sized by dr2.c(modifier, 24.0F) after the last section.
                        fr3.a(composer, dr2.c(modifier, 24.0F));
                        // Closes the column node that was opened before the sections.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked exceptions from the JSON calls, leaves c
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
