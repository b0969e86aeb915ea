/*
 * Renders one of three UI bodies, picked by the arity given at construction. Arity 0 draws an icon
 * button and a dropdown whose body is a second instance with arity 1. Arity 1 emits the four menu
 * entries inside that dropdown. Any other arity lays out the scenario settings column as a series
 * of sections. Callers must assign the public fields before invoke runs, and the same fields hold
 * different types depending on the arity. Every callback is cached through rememberedValue and
 * updateRememberedValue and rebuilt only when its captured inputs differ.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Composable bodies of the scenario editor; arity selects which one runs.
public final class RecipeEditorContent implements Function3 {
    /**
     * Holds a File for arities 0 and 1, where null hides the file menu entry, and the JSONObject
     * config for the settings body; any other type fails at the cast in invoke.
     */
    public Object payload;
    public Context context;
    public JSONObject scenario;
    /**
     * For arities 0 and 1 this is read as the Boolean expanded flag and captured by every menu
     * action; the settings body captures it only in the first section's callback.
     */
    public MutableState firstState;
    /**
     * Captured by the first menu action in arity 1, and by the last section's callback in the
     * settings body.
     */
    public MutableState secondState;
    /**
     * store, scenarioId and kind hold MutableState values for arities 0 and 1, but a JsonSource and two
     * Strings for the settings body; the casts in invoke rely on this.
     */
    public Object store;
    public Object scenarioId;
    public Object kind;
    /** The settings body's open processing (its id, or null): the processing rows set it. */
    public MutableState processingState;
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
     * Only the settings body reads receiver, as padding; composerArg must be a Composer and changedArg
     * an Integer in every branch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        try {
            int variant = this.arity;
            Unit unit = Unit.INSTANCE;
            // Cached slots are compared with this sentinel by identity to decide whether a
            // callback has to be built for the first time.
            Object empty = Composer.Companion.getEmpty();
            switch (variant) {
                case 0: {
                    MutableState firstState = this.firstState;
                    File file = (File) this.payload;
                    Context context = this.context;
                    JSONObject scenario = this.scenario;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = (MutableState) this.store;
                    MutableState fourthState = (MutableState) this.scenarioId;
                    MutableState fifthState = (MutableState) this.kind;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 0x10 is set and bit 1 is clear:
                    // changed 16 gives 16 & 0x11 = 16, so false, while 17 gives 17, so true. On
                    // false the else branch calls skipToGroupEnd and nothing is emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object openAction = composer.rememberedValue();
                        if (openAction == empty) {
                            // Built only while the slot still holds the sentinel, so it keeps the
                            // firstState that was captured on the first pass.
                            StateToggle toggle = new StateToggle(22);
                            openAction = toggle;
                            toggle.state = firstState;
                            composer.updateRememberedValue(openAction);
                        }
                        IconButtonKt.IconButton((Function0) openAction, null, false, null, null, null, EditorSingletons.menuIcon, composer, 1572870, 0x3e);
                        // Read on every pass, so the dropdown follows the current value of
                        // firstState.
                        boolean expanded = (Boolean) firstState.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            StateToggle toggle = new StateToggle(23);
                            dismissAction = toggle;
                            toggle.state = firstState;
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        Shape shape = composer.consume(LocalAppTheme.CURRENT).shapes.menuShape;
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
                        // The items body is wrapped by rememberComposableLambda with a fixed key, and the
                        // result is passed as the dropdown content together with the expanded
                        // flag, the dismiss action and the shape.
                        EditorScreen.dropdown(expanded, onDismiss, shape, (Function3) ComposableLambdaKt.rememberComposableLambda(-648727566, true, items, composer, 54),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    File file = (File) this.payload;
                    Context context = this.context;
                    JSONObject scenario = this.scenario;
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = (MutableState) this.store;
                    MutableState fourthState = (MutableState) this.scenarioId;
                    MutableState fifthState = (MutableState) this.kind;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The first entry's action captures both firstState and secondState and is
                        // created only once, when the slot holds the sentinel.
                        Object firstAction = composer.rememberedValue();
                        if (firstAction == empty) {
                            MenuAction action = new MenuAction(0);
                            firstAction = action;
                            action.menuState = firstState;
                            action.state = secondState;
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        SkikoMenu_skikoKt.DropdownMenuItem(EditorSingletons.firstItemText, onFirst, null, EditorSingletons.firstItemIcon, null, false, null, null,
                                null, composer, 3126, 500);
                        // Each branch opens a group with a different integer key, and the single
                        // endReplaceGroup() after the if closes whichever group was opened, so the two
                        // calls stay balanced.
                        if (file != null) {
                            composer.startReplaceGroup(-656925027);
                            // Uses | rather than ||, so both checks run on every pass, even when
                            // the first already reports a change.
                            boolean fileChanged = composer.changedInstance(context) | composer.changedInstance(file);
                            Object fileAction = composer.rememberedValue();
                            if (fileChanged || fileAction == empty) {
                                // Rebuilt whenever context or file differs from the last pass; it
                                // also captures firstState.
                                FileAction action = new FileAction(15);
                                fileAction = action;
                                action.context = context;
                                action.file = file;
                                action.state = firstState;
                                composer.updateRememberedValue(fileAction);
                            }
                            Function0 onFile = (Function0) fileAction;
                            SkikoMenu_skikoKt.DropdownMenuItem(EditorSingletons.fileItemText, onFile, null, EditorSingletons.fileItemIcon, null, false, null, null,
                                    null, composer, 3078, 500);
                        } else {
                            composer.startReplaceGroup(1094255568);
                        }
                        composer.endReplaceGroup();
                        // The JSON action captures the scenario object directly, so it is rebuilt
                        // when the scenario differs; it also captures the first, third and fourth
                        // states.
                        boolean scenarioChanged = composer.changedInstance(scenario);
                        Object jsonAction = composer.rememberedValue();
                        if (scenarioChanged || jsonAction == empty) {
                            JsonAction action = new JsonAction(2);
                            jsonAction = action;
                            action.json = scenario;
                            action.menuState = firstState;
                            action.state = thirdState;
                            action.extraState = fourthState;
                            composer.updateRememberedValue(jsonAction);
                        }
                        Function0 onJson = (Function0) jsonAction;
                        SkikoMenu_skikoKt.DropdownMenuItem(EditorSingletons.jsonItemText, onJson, null, EditorSingletons.jsonItemIcon, null, false, null, null,
                                null, composer, 3078, 500);
                        Object lastAction = composer.rememberedValue();
                        if (lastAction == empty) {
                            // The last entry pairs firstState with fifthState, in the same way as
                            // the first entry pairs it with secondState.
                            MenuAction action = new MenuAction(1);
                            lastAction = action;
                            action.menuState = firstState;
                            action.state = fifthState;
                            composer.updateRememberedValue(lastAction);
                        }
                        Function0 onLast = (Function0) lastAction;
                        SkikoMenu_skikoKt.DropdownMenuItem(EditorSingletons.lastItemText, onLast, null, EditorSingletons.lastItemIcon, null, false, null, null,
                                null, composer, 3126, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    MutableState firstState = this.firstState;
                    JSONObject scenario = this.scenario;
                    // These casts assume the field layout of the settings body; an instance built
                    // with arity 0 or 1 would fail here.
                    JsonSource store = (JsonSource) this.store;
                    String scenarioId = (String) this.scenarioId;
                    String kind = this.kind != null ? (String) this.kind : "";
                    JSONObject config = (JSONObject) this.payload;
                    Context context = this.context;
                    MutableState secondState = this.secondState;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If neither bit 2 nor bit 4 is already set, one of them is added according to
                    // composer.changed(padding): 4 when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // For example, changed 2 | 16 = 18 gives 18 & 0x13 = 18, so the body is
                    // skipped through skipToGroupEnd, while changed 4 gives 4, so the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        // Applies the padding to the base modifier first, then the full width,
                        // then a vertical scroll with a remembered scroll state.
                        Modifier columnModifier = ScrollKt.verticalScroll(PaddingKt.padding(modifier, padding).then(SizeKt.fillMaxWidth(modifier, 1.0F)),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // Opens the column node: while inserting it creates the node, otherwise
                        // reuses it. The setters that follow then store the measure policy,
                        // locals, key hash and materialized modifier in this order. The node is
                        // closed by endNode() at the end of the body.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Compares firstState with changed, while objects such as scenario and
                        // store are compared with changedInstance.
                        boolean nameChanged = composer.changed(firstState);
                        Object nameContent = composer.rememberedValue();
                        if (nameChanged || nameContent == empty) {
                            StateCallback callback = new StateCallback(13);
                            nameContent = callback;
                            callback.state = firstState;
                            composer.updateRememberedValue(nameContent);
                        }
                        ComposeWidgets.ItemCard("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", null, (Function1) nameContent, composer, 6, 2);
                        // The view section is rebuilt when the scenario, the store or the scenario
                        // id changes.
                        boolean viewChanged = composer.changedInstance(scenario) | composer.changedInstance(store) | composer.changed(scenarioId);
                        Object viewContent = composer.rememberedValue();
                        if (viewChanged || viewContent == empty) {
                            DictationMenuTask action = new DictationMenuTask(2);
                            viewContent = action;
                            action.settings = scenario;
                            action.provider = store;
                            action.tag = scenarioId;
                            composer.updateRememberedValue(viewContent);
                        }
                        ComposeWidgets.ItemCard("\u0412\u0438\u0434", null, (Function1) viewContent, composer, 6, 2);
                        String kindHint;
                        // Only the three named kinds get their own hint; every other value falls
                        // through to the default text, a missing kind (read as "") included.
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
                        boolean kindChanged = composer.changed(kind) | composer.changedInstance(store) | composer.changed(scenarioId);
                        Object kindContent = composer.rememberedValue();
                        if (kindChanged || kindContent == empty) {
                            KindAction action = new KindAction(0);
                            kindContent = action;
                            action.kind = kind;
                            action.store = store;
                            action.id = scenarioId;
                            composer.updateRememberedValue(kindContent);
                        }
                        ComposeWidgets.ItemCard(null, kindHint, (Function1) kindContent, composer, 0, 1);
                        // Conversation scenarios get the languages section and all other kinds get
                        // the recognition section. Each branch uses its own group key, and each
                        // closes its group with p(false).
                        if (kind.equals("conversation")) {
                            composer.startReplaceGroup(-382724972);
                            String automatic = store.getConfig().getString("auto");
                            // When config has no theirLanguage, the store's "auto" string is used
                            // instead. For example, an empty config leaves theirLanguage equal to
                            // automatic.
                            String theirLanguage = JsonBuilderKt.optStringOrNull("theirLanguage", config);
                            if (theirLanguage == null) {
                                theirLanguage = automatic;
                            }
                            Boolean initial = Boolean.TRUE;
                            // The settings text, the current revision and myLanguage are passed to
                            // produceState together with the initial TRUE; the Boolean that results is
                            // then read through getValue.
                            String settingsKey = store.getPhone().toString();
                                                        Integer revision = ((Number) store.phoneFlow.getValue()).intValue();
                            String myLanguage = JsonBuilderKt.optStringOrNull("myLanguage", config);
                            boolean taskChanged = composer.changedInstance(store) | composer.changedInstance(context) | composer.changedInstance(config);
                            Object task = composer.rememberedValue();
                            if (taskChanged || task == empty) {
                                // Rebuilt when the store, context or config changes; it receives
                                // the store, context and config, null and 8.
                                SuspendAction action = new SuspendAction(store, context, config, null, 8);
                                composer.updateRememberedValue(action);
                                task = action;
                            }
                            State cloudAvailable = SnapshotStateKt.produceState(initial, settingsKey, revision, myLanguage, (Function2) task, composer, 6);
                            String languageNote;
                            // A note is shown only when areEqual reports that theirLanguage matches
                            // automatic and cloudAvailable reads false. It inserts the name of the
                            // settings value theirFallback, or of "es" when that key is absent,
                            // lowercased with Locale.ROOT.
                            if (Intrinsics.areEqual(theirLanguage, automatic) && !(Boolean) cloudAvailable.getValue()) {
                                String fallback = store.languageName(store.getPhone().optString("theirFallback", "es")).toLowerCase(Locale.ROOT);
                                languageNote = "\u0411\u0435\u0437 \u043e\u0431\u043b\u0430\u0447\u043d\u043e\u0433\u043e \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u044f \u044f\u0437\u044b\u043a \u043d\u0435 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0435\u0442\u0441\u044f: \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0441\u043b\u0443\u0448\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e "
                                        + fallback
                                        + ". \u0412\u044b\u0431\u0435\u0440\u0438 \u044f\u0437\u044b\u043a \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430 \u0438\u043b\u0438 \u0434\u043e\u0431\u0430\u0432\u044c \u043a\u043b\u044e\u0447 \u043e\u0431\u043b\u0430\u043a\u0430 \u0432 \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445.";
                            } else {
                                languageNote = null;
                            }
                            // Includes cloudAvailable, so the languages section is rebuilt when
                            // the detected state object changes.
                            boolean languageChanged = composer.changed(theirLanguage) | composer.changed(cloudAvailable) | composer.changed(automatic)
                                    | composer.changedInstance(store) | composer.changed(scenarioId) | composer.changedInstance(config);
                            Object languageContent = composer.rememberedValue();
                            if (languageChanged || languageContent == empty) {
                                LanguageAction action = new LanguageAction(1);
                                languageContent = action;
                                action.selected = theirLanguage;
                                action.fallback = automatic;
                                action.store = store;
                                action.config = config;
                                action.detected = cloudAvailable;
                                action.id = scenarioId;
                                composer.updateRememberedValue(languageContent);
                            }
                            // The note may be null, in which case no hint is passed for this
                            // section.
                            ComposeWidgets.ItemCard("\u042f\u0437\u044b\u043a\u0438", languageNote, (Function1) languageContent, composer, 6, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-380926414);
                            boolean recognitionChanged = composer.changedInstance(config) | composer.changedInstance(store) | composer.changed(scenarioId);
                            Object recognitionContent = composer.rememberedValue();
                            if (recognitionChanged || recognitionContent == empty) {
                                DictationMenuTask action = new DictationMenuTask(3);
                                recognitionContent = action;
                                action.settings = config;
                                action.provider = store;
                                action.tag = scenarioId;
                                composer.updateRememberedValue(recognitionContent);
                            }
                            ComposeWidgets.ItemCard("\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435",
                                    null, (Function1) recognitionContent, composer, 6, 2);
                            composer.endReplaceGroup();
                        }
                        if (kind.equals("voice")) {
                            composer.startReplaceGroup(-380328269);
                            // The voice recipe is read from the scenario's "recipe" array and
                            // converted with JsonBuilderKt.toList; a missing array falls back to
                            // the empty list.
                            JSONArray array = scenario.optJSONArray("recipe");
                            Object steps;
                            if (array != null) {
                                steps = JsonBuilderKt.toList(array);
                            } else {
                                steps = CollectionsKt.emptyList();
                            }
                            // Watches the steps object itself, together with the store and the
                            // scenario id.
                            boolean recipeChanged = composer.changedInstance(steps) | composer.changedInstance(store) | composer.changed(scenarioId);
                            Object recipeContent = composer.rememberedValue();
                            if (recipeChanged || recipeContent == empty) {
                                RecipeAction action = new RecipeAction(14);
                                recipeContent = action;
                                action.steps = steps;
                                action.store = store;
                                action.id = scenarioId;
                                composer.updateRememberedValue(recipeContent);
                            }
                            ComposeWidgets.ItemCard("\u0411\u044b\u0441\u0442\u0440\u0430\u044f \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430, \u0431\u0435\u0437 \u0418\u0418",
                                    null, (Function1) recipeContent, composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-390966229);
                        }
                        // Closes whichever of the two groups was opened by the voice check.
                        composer.endReplaceGroup();
                        // Voice scenarios get one processing hint and every other kind gets the
                        // other.
                        String processingHint = kind.equals("voice")
                                ? "\u0422\u0435\u043a\u0441\u0442 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442 \u0435\u0451 \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u0434\u0438\u043a\u0442\u043e\u0432\u043a\u0438; \u0434\u0440\u0443\u0433\u0438\u0435 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u2014 \u043a\u043d\u043e\u043f\u043a\u0430\u043c\u0438 \u043f\u043e\u0434 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u043e\u043c."
                                : "\u0418\u0442\u043e\u0433, \u043a\u043e\u043d\u0441\u043f\u0435\u043a\u0442 \u0438\u043b\u0438 \u043f\u0438\u0441\u044c\u043c\u043e \u043f\u043e \u0437\u0430\u043f\u0438\u0441\u0438; \u0434\u0440\u0443\u0433\u0438\u0435 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u2014 \u0432 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435 \u0437\u0430\u043f\u0438\u0441\u0438.";
                        // Also watches kind, because the processing action captures it along with
                        // the config, store and scenario id.
                        boolean processingChanged = composer.changedInstance(config) | composer.changedInstance(store) | composer.changed(scenarioId) | composer.changed(kind);
                        Object processingContent = composer.rememberedValue();
                        if (processingChanged || processingContent == empty) {
                            ContinuationLambda action = new ContinuationLambda(7);
                            processingContent = action;
                            action.firstCapture = config;
                            action.secondCapture = store;
                            action.thirdCapture = kind;
                            action.fourthCapture = scenarioId;
                            composer.updateRememberedValue(processingContent);
                        }
                        ComposeWidgets.ItemCard("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430", processingHint, (Function1) processingContent, composer, 6, 0);
                        // The processings themselves (SwitchContinuation kind 20): a row opens one in the
                        // processing editor, and "Новая обработка" adds one and opens it.
                        boolean processingsChanged = composer.changedInstance(store);
                        Object processingsContent = composer.rememberedValue();
                        if (processingsChanged || processingsContent == empty) {
                            SwitchContinuation rows = new SwitchContinuation(20);
                            processingsContent = rows;
                            rows.first = store;
                            rows.second = this.processingState;
                            composer.updateRememberedValue(processingsContent);
                        }
                        ComposeWidgets.ItemCard(null, null, (Function1) processingsContent, composer, 0, 3);
                        // Voice scenarios that insert text on Mac only reach the clipboard on the phone.
                        String outputHint = kind.equals("voice") && !Intrinsics.areEqual(config.optString("output", "insert"), "copy")
                                ? "\u041d\u0430 Mac \u044d\u0442\u043e\u0442 \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439 \u0432\u0441\u0442\u0430\u0432\u043b\u044f\u0435\u0442 \u0442\u0435\u043a\u0441\u0442 \u0443 \u043a\u0443\u0440\u0441\u043e\u0440\u0430; \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u0442\u0435\u043a\u0441\u0442 \u043b\u043e\u0436\u0438\u0442\u0441\u044f \u0432 \u0431\u0443\u0444\u0435\u0440 \u043e\u0431\u043c\u0435\u043d\u0430."
                                : null;
                        // Depends only on kind, because the output action captures nothing else.
                        boolean outputChanged = composer.changed(kind);
                        Object outputContent = composer.rememberedValue();
                        if (outputChanged || outputContent == empty) {
                            ModelTask action = new ModelTask(5);
                            outputContent = action;
                            action.argument = kind;
                            composer.updateRememberedValue(outputContent);
                        }
                        // The hint appears only for voice scenarios whose output is not "copy". A
                        // config without an output key defaults to "insert", so it gets the hint,
                        // while output "copy" yields null.
                        ComposeWidgets.ItemCard(null, outputHint, (Function1) outputContent, composer, 0, 1);
                        // The launch section is rebuilt when the store or the scenario id changes.
                        boolean launchChanged = composer.changedInstance(store) | composer.changed(scenarioId);
                        Object launchContent = composer.rememberedValue();
                        if (launchChanged || launchContent == empty) {
                            ScenarioSettingUpdater action = new ScenarioSettingUpdater(6);
                            launchContent = action;
                            action.editor = store;
                            action.scenarioId = scenarioId;
                            composer.updateRememberedValue(launchContent);
                        }
                        ComposeWidgets.ItemCard("\u0417\u0430\u043f\u0443\u0441\u043a",
                                "\u0413\u043b\u0430\u0432\u043d\u044b\u0439 \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u044e\u0442 \u0431\u043e\u043b\u044c\u0448\u0430\u044f \u043a\u043d\u043e\u043f\u043a\u0430, \u043f\u043b\u0438\u0442\u043a\u0430 \u0432 \u0448\u0442\u043e\u0440\u043a\u0435 \u0438 \u0432\u0438\u0434\u0436\u0435\u0442. \u041b\u044e\u0431\u043e\u0439 \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439 \u2014 \u0441 \u044f\u0440\u043b\u044b\u043a\u043e\u0432 \u043d\u0430 \u0437\u043d\u0430\u0447\u043a\u0435 \u0438 \u0441 \u0432\u0438\u0434\u0436\u0435\u0442\u0430 \u00ab\u0421\u0446\u0435\u043d\u0430\u0440\u0438\u0439 Dictum\u00bb.",
                                (Function1) launchContent, composer, 54, 0);
                        Object lastContent = composer.rememberedValue();
                        // Built once, when the slot holds the sentinel, and it captures
                        // secondState; this section gets no title and no hint, with flags 384 and
                        // 3.
                        if (lastContent == empty) {
                            StateCallback callback = new StateCallback(14);
                            lastContent = callback;
                            callback.state = secondState;
                            composer.updateRememberedValue(lastContent);
                        }
                        ComposeWidgets.ItemCard(null, null, (Function1) lastContent, composer, 384, 3);
                        // Adds a spacer 24 high after the last section.
                        SpacerKt.Spacer(EditorScreen.heightOf(modifier, 24.0F), composer, 6);
                        // Closes the column node that was opened before the sections.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked exceptions from the JSON calls, leaves invoke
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

    /** The writer of one scenario field (ScenarioSettingUpdater's kinds 0–14) for the editor's dialogs. */
    static Function1 writer(int kind, JsonSource store, String id) {
        ScenarioSettingUpdater writer = new ScenarioSettingUpdater(kind);
        writer.editor = store;
        writer.scenarioId = id;
        return writer;
    }

    /** Kind 22 opens the menu (state true), kind 23 dismisses it (false). */
    static final class StateToggle implements Function0<Unit> {
        final int kind;
        MutableState state;

        StateToggle(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            state.setValue(kind == 22);
            return Unit.INSTANCE;
        }
    }

    /** A menu item that opens a dialog: it closes the menu and sets the dialog's state. */
    static final class MenuAction implements Function0<Unit> {
        MutableState menuState;
        MutableState state;

        MenuAction(int kind) {
        }

        @Override
        public Unit invoke() {
            menuState.setValue(false);
            state.setValue(true);
            return Unit.INSTANCE;
        }
    }

    /** The file item: closes the menu and plays the file (the scenario's newest recording). */
    static final class FileAction implements Function0<Unit> {
        Context context;
        File file;
        MutableState state;

        FileAction(int kind) {
        }

        @Override
        public Unit invoke() {
            state.setValue(false);
            MediaPlayer player = MediaPlayer.create(context, Uri.fromFile(file));
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
            return Unit.INSTANCE;
        }
    }

    /** The JSON item: closes the menu and opens the JSON dialog (state: its text) with no error (extraState). */
    static final class JsonAction implements Function0<Unit> {
        JSONObject json;
        MutableState menuState;
        MutableState state;
        MutableState extraState;

        JsonAction(int kind) {
        }

        @Override
        public Unit invoke() {
            menuState.setValue(false);
            try {
                state.setValue(json.toString(2));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            extraState.setValue(null);
            return Unit.INSTANCE;
        }
    }

    /** Kind 13 is the name section's row (rename), kind 14 the last section's (delete); each opens its dialog. */
    static final class StateCallback implements Function1<ResultSink, Unit> {
        final int kind;
        MutableState state;

        StateCallback(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(ResultSink sink) {
            StateToggle open = new StateToggle(22);
            open.state = state;
            if (kind == 13) {
                ComposeWidgets.addIconItem(sink, "\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", EditorSingletons.editIcon, false, open, 12);
            } else {
                ComposeWidgets.addIconItem(sink, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u0446\u0435\u043d\u0430\u0440\u0438\u0439", EditorSingletons.deleteIcon, false, open, 4);
            }
            return Unit.INSTANCE;
        }
    }

    /** The kind row: the catalog's modes, written as the scenario's input. */
    static final class KindAction implements Function1<ResultSink, Unit> {
        String kind;
        JsonSource store;
        String id;

        KindAction(int kind) {
        }

        @Override
        public Unit invoke(ResultSink sink) {
            List options = new ArrayList();
            JSONArray modes = store.getConfig().optJSONArray("modes");
            for (int i = 0; modes != null && i < modes.length(); i++) {
                JSONObject mode = modes.optJSONObject(i);
                options.add(new Pair(mode.optString("input"), mode.optString("name")));
            }
            ComposeWidgets.addListItem(sink, "\u0420\u0435\u0436\u0438\u043c", kind, options, writer(9, store, id));
            return Unit.INSTANCE;
        }
    }

    /**
     * Produces whether cloud recognition can run: the phone does not keep to its own recogniser
     * and the cloud engine's account has a key.
     */
    static final class SuspendAction implements Function2<Object, Continuation<? super Unit>, Object> {
        final JsonSource store;
        final Context context;
        final JSONObject config;

        SuspendAction(JsonSource store, Context context, JSONObject config, Continuation<?> completion, int label) {
            this.store = store;
            this.context = context;
            this.config = config;
        }

        @Override
        public Object invoke(Object scope, Continuation<? super Unit> continuation) {
            JSONObject phone = store.getPhone();
            boolean available = false;
            JSONArray engines = store.getConfig().optJSONArray("stt");
            for (int i = 0; engines != null && i < engines.length(); i++) {
                JSONObject engine = engines.optJSONObject(i);
                if (!"apple".equals(phone.optString("recognition")) && engine.optString("id").equals(phone.optString("cloudEngine"))) {
                    String account = engine.optJSONObject("access").optString("keyAccount");
                    available = !store.apiKeys().optString(account).trim().isEmpty();
                }
            }
            ((ProduceStateScope) scope).setValue(available);
            return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 is the languages section: my language, the other side's language (automatic or one
     * language) and live translation. Kind 0 writes the other side's language.
     */
    static final class LanguageAction implements Function1<Object, Unit> {
        final int kind;
        String selected;
        String fallback;
        JsonSource store;
        JSONObject config;
        State detected;
        String id;

        LanguageAction(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object input) {
            if (kind == 0) {
                store.editScenario(id, new Pair("theirLanguage", (String) input));
                return Unit.INSTANCE;
            }
            ResultSink sink = (ResultSink) input;
            List mine = new ArrayList();
            mine.add(new Pair("", "\u041a\u0430\u043a \u0432 \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 (" + store.languageName(store.getPhone().optString("myLanguage")) + ")"));
            List theirs = new ArrayList();
            theirs.add(new Pair(fallback, store.languageName(fallback)));
            for (JSONObject language : store.getLanguages()) {
                Pair option = new Pair(language.optString("code"), language.optString("name"));
                mine.add(option);
                theirs.add(option);
            }
            String myLanguage = JsonBuilderKt.optStringOrNull("myLanguage", config);
            ComposeWidgets.addListItem(sink, "\u041c\u043e\u0439 \u044f\u0437\u044b\u043a", myLanguage != null ? myLanguage : "", mine, writer(10, store, id));
            LanguageAction onTheirs = new LanguageAction(0);
            onTheirs.store = store;
            onTheirs.id = id;
            ComposeWidgets.addListItem(sink, "\u042f\u0437\u044b\u043a \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430", selected, theirs, onTheirs);
            ComposeWidgets.addToggleItem(sink, "\u041f\u0435\u0440\u0435\u0432\u043e\u0434 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0430",
                    config.optBoolean("liveTranslation"), writer(11, store, id));
            return Unit.INSTANCE;
        }
    }
}
