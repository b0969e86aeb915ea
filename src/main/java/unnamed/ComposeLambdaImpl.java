/*
 * Runs one of eight composable bodies behind a single three-argument function, chosen by the arity
 * set at construction and fed by four state fields that each branch casts to its own types. Every
 * body reads its composer's slots in a fixed order. It builds a stored object only when
 * rememberedValue returns the empty marker or a key tested with changed/changedInstance differs,
 * and it closes every group or node it opens. Branch 3 creates the branch-4 instance, so a
 * dropdown field and its menu items come from the same class. Any Throwable escaping a body is
 * rethrown unchanged.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;

import com.kvp.dictum.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Instances act as closures. The caller constructs one with an arity, assigns the state fields
 * that branch needs, then calls invoke. Nothing here validates the fields, so a field of the wrong
 * type fails with a ClassCastException at the cast in the chosen branch.
 */
public final class ComposeLambdaImpl implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 6 pick a case and any other value falls to the
     * default branch, which is the only one returning a modifier instead of the unit result.
     */
    public final int arity;
    /**
     * These hold captured values whose meaning depends on arity. For example, branch 3 fills a new
     * arity-4 instance with state1 = option list, state2 = selected value, state3 = onSelect and
     * state0 = expanded holder, which matches the casts branch 4 performs.
     */
    public Object state0;
    public Object state1;
    public Object state2;
    public Object state3;
    /** Cache for the warning row's icon (branch 1); it stays null until the first warning builds it. */
    public static ImageVector warningIcon;

    /**
     * The state fields stay null until the creator assigns them. Branch 0 tests its state1 for
     * null and branch 1 tests its two JSON objects; the other fields are dereferenced without a
     * check.
     */
    public ComposeLambdaImpl(int arity) {
        this.arity = arity;
    }

    /**
     * obj is the branch's scope or input, obj2 the composer and obj3 the flags. Branches 1 to 6
     * read obj3 as bit flags, while branch 0 and the default only require it to be an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The try wraps every branch, so checked org.json exceptions from getJSONObject or
        // getString reach the caller through rethrow even though invoke declares no throws clause.
        try {
            // These values are read once and shared by several branches. modifier also serves as
            // the default branch's fallback result.
            Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier modifier = Modifier.Companion;
            // This stays null unless branch 6 finds another service to name; null then selects
            // that branch's empty group.
            JSONObject translatingService = null;
            // rememberedValue returns this marker for a slot that has never been written, and every
            // remember step compares against it by identity.
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (this.arity) {
                case 0: {
                    // A null state1 turns off both the prefetch effect and the prefetch modifier
                    // below, but the content is still subcomposed at the end.
                    final LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.state1;
                    Modifier modifierBase = (Modifier) this.state2;
                    LazyLayoutMeasurePolicy measureBlock = (LazyLayoutMeasurePolicy) this.state3;
                    State itemProvider = (State) this.state0;
                    SaveableStateHolder savedStateStore = (SaveableStateHolder) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    // This is created once per slot and never keyed. The holder captures state0
                    // through an arity-8 action and the SavedStateStore from obj, so later calls
                    // keep the first store even if obj changes.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == empty) {
                        MutableHolderAction holderAction = new MutableHolderAction(8);
                        holderAction.state0 = itemProvider;
                        // The fence keeps the field writes above from being reordered after the
                        // stores that follow, which publish the object into the holder and the
                        // slot.
                        VarHandle.storeStoreFence();
                        SharedHolder newHolder = new SharedHolder();
                        objRememberedValue = newHolder;
                        newHolder.stateStore = savedStateStore;
                        newHolder.itemProvider = holderAction;
                        long[] emptyGroup = ScatterMapKt.EmptyGroup;
                        newHolder.lambdaCache = new MutableScatterMap();
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    final SharedHolder sharedHolder = (SharedHolder) objRememberedValue;
                    // The scope is built once from a reuse policy that holds the shared holder and
                    // a fresh KeyIndexMap. The holder is already fixed for this slot, so no key is
                    // needed.
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        ItemReusePolicy reusePolicy = new ItemReusePolicy(24);
                        reusePolicy.state0 = sharedHolder;
                        ObjectIntMap emptyMap = ObjectIntMapKt.emptyObjectIntMap();
                        reusePolicy.state1 = new MutableObjectIntMap();
                        VarHandle.storeStoreFence();
                        objRememberedValue2 = new SubcomposeLayoutState(reusePolicy);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    final SubcomposeLayoutState sharedScope = (SubcomposeLayoutState) objRememberedValue2;
                    if (prefetchState != null) {
                        // This opens the group for the non-null path. An inner group wraps the
                        // scheduler choice, and the test and device paths inside it use different
                        // keys, so each keeps its own slots.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // Under Robolectric, Build.FINGERPRINT reads "robolectric", so tests get a
                        // TestPrefetchPlanner stored once instead of a scheduler bound to a view.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (objRememberedValue3 == empty) {
                                objRememberedValue3 = new TestPrefetchPlanner();
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            scheduler = (TestPrefetchPlanner) objRememberedValue3;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                            // The scheduler is keyed on the current view, so a different view
                            // forces the tag lookup again and the result always belongs to the
                            // view it is used in.
                            boolean viewChanged = composer.changed(view);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (viewChanged || objRememberedValue3 == empty) {
                                // Reuse a scheduler already attached to this view, if any.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler existing;
                                // A tag that is missing or is not a PrefetchPlanner counts as
                                // absent, which leads to a new scheduler that then overwrites the
                                // tag.
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    // Each view ends up with one scheduler stored under its tag,
                                    // so every composition in the same view that reaches this code
                                    // shares it.
                                    ViewPrefetchScheduler viewScheduler = new ViewPrefetchScheduler();
                                    objRememberedValue3 = viewScheduler;
                                    viewScheduler.view = view;
                                    PriorityComparator comparator = new PriorityComparator(0);
                                    // The queue is built with initial capacity 11 and ordered by
                                    // an arity-0 PriorityComparator.
                                    viewScheduler.queue = new PriorityQueue<>(11, comparator);
                                    viewScheduler.choreographer = Choreographer.getInstance();
                                    viewScheduler.frameCallback = new PrefetchFrameCallback();
                                    // The frame interval is a static field computed only while it
                                    // is zero. The first view that reaches this code fixes it for
                                    // all later schedulers.
                                    if (ViewPrefetchScheduler.frameIntervalNanos == 0L) {
                                        Display display = view.getDisplay();
                                        float refreshRate;
                                        // Edit mode, a missing display, or a refresh rate below 30
                                        // falls back to 60; NaN also falls back because the
                                        // comparison is negated. Example: 90 Hz gives 1e9 / 90 =
                                        // 11,111,111 ns, and 20 Hz is replaced by 60, giving about
                                        // 16,666,667 ns.
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        ViewPrefetchScheduler.frameIntervalNanos = (long) (1E09F / refreshRate);
                                    }
                                    // The listener tracks attach and detach from now on. A view
                                    // that is already attached reports no new attach event, so the
                                    // flag is set directly here.
                                    view.addOnAttachStateChangeListener(viewScheduler);
                                    if (view.isAttachedToWindow()) {
                                        viewScheduler.attached = true;
                                    }
                                    VarHandle.storeStoreFence();
                                    // The tag is set only after setup and the fence, so a later
                                    // lookup on this view finds a fully built scheduler.
                                    view.setTag(R.id.compose_prefetch_scheduler, objRememberedValue3);
                                } else {
                                    objRememberedValue3 = existing;
                                }
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            scheduler = (PrefetchScheduler) objRememberedValue3;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The effect action is keyed on these four values. A change of
                        // prefetch state, holder, scope or scheduler replaces the kind-3
                        // ContinuationLambda and then the EffectHolder below.
                        Object[] keys = {prefetchState, sharedHolder, sharedScope, scheduler};
                        boolean zChanged = composer.changed(prefetchState) | composer.changedInstance(sharedHolder)
                                | composer.changedInstance(sharedScope) | composer.changedInstance(scheduler);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged || objRememberedValue4 == empty) {
                            ContinuationLambda callbacks = new ContinuationLambda(3);
                            objRememberedValue4 = callbacks;
                            callbacks.firstCapture = prefetchState;
                            callbacks.secondCapture = sharedHolder;
                            callbacks.thirdCapture = sharedScope;
                            callbacks.fourthCapture = scheduler;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function1 effect = (Function1) objRememberedValue4;
                        // The key array is copied, and its length (4 here) goes through changedInt
                        // before each key is tested, so the slot sequence also records how many
                        // keys there were.
                        Object[] keysCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = composer.changed(keysCopy.length);
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object objRememberedValue5 = composer.rememberedValue();
                        // This slot is keyed on the same four values as the action above, so both
                        // are replaced in the same call and the new EffectHolder always wraps the
                        // current action.
                        if (keysChanged || objRememberedValue5 == empty) {
                            composer.updateRememberedValue(new EffectHolder(effect));
                        }
                        composer.endReplaceGroup();
                    } else {
                        // The null path still opens and closes a group with its own key, so the
                        // slot layout differs only inside these paired groups.
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int prefetchFlag = PrefetchConfig.value;
                    // With a conversation state present, a PrefetchModifier holding it is chained
                    // after the caller's modifier. A null result from then keeps the original
                    // modifier.
                    if (prefetchState != null) {
                        PrefetchModifier prefetchModifier = new PrefetchModifier();
                        prefetchModifier.state = prefetchState;
                        VarHandle.storeStoreFence();
                        Modifier combined = modifierBase.then(prefetchModifier);
                        if (combined != null) {
                            modifierBase = combined;
                        }
                    }
                    // The measure wrapper is rebuilt when the shared holder or the measure block
                    // changes. This check uses changed, where the effect keys above used
                    // changedInstance for the holder.
                    boolean zChanged2 = composer.changed(sharedHolder) | composer.changed(measureBlock);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == empty) {
                        Wrapper wrapper = new Wrapper(13);
                        objRememberedValue6 = wrapper;
                        wrapper.state0 = sharedHolder;
                        wrapper.state1 = measureBlock;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    // The content receives the shared scope, the possibly extended modifier and
                    // the stored arity-13 wrapper. The branch then returns the unit result.
                    SubcomposeLayoutKt.SubcomposeLayout(sharedScope, modifierBase, (Function2) objRememberedValue6, composer, 8, 0);
                    return unit;
                }
                case 1: {
                    // This branch draws the conversation-mode page: a scrolling column with the
                    // scenario picker, a summary section, a button area, an optional warning row
                    // and an optional pending-item section.
                    final JsonSource store = (JsonSource) this.state1;
                    final JSONObject mode = (JSONObject) this.state2;
                    final JSONObject scenario = (JSONObject) this.state3;
                    MutableState mutableHolder = (MutableState) this.state0;
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int dirty = (Integer) obj3;
                    padding.getClass();
                    // When bits 1 and 2 of the flags are both clear, the scope is checked here and
                    // adds 4 if it changed or 2 if not. Example: flags 0 with an unchanged scope
                    // become 2, and since 2 & 19 = 2 is not 18 the second argument is true; flags
                    // 18 make it false and leave the decision to bit 0.
                    if ((dirty & 6) == 0) {
                        dirty |= composer2.changed(padding) ? 4 : 2;
                    }
                    if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        // The column is padded by the given padding, fills the maximum size and
                        // scrolls with the state rememberScrollState provides.
                        Modifier scrollModifier = ScrollKt.verticalScroll(
                                PaddingKt.padding(modifier, padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                                ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, Alignment.Companion.getStart(), composer2, 0);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // A new layout node is created only while the composer is inserting;
                        // otherwise the existing one is reused. Measure policy, local map, key
                        // hash and modifier are then set in that order, and this node stays open
                        // until the final endNode() of the branch.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocalMap, composer2, localValues);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer2, integer);
                        NodeUpdater.applyKeyHash(composer2);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer2, materialized);
                        // The picker gets the store's modes (one segment each) and mode's
                        // "input" value, or null when mode is absent. Its action, which
                        // stores the picked mode as lastMode, is keyed only on the store.
                        List scenarios = store.getModes();
                        String selectedInput = mode != null ? mode.optString("input") : null;
                        boolean storeChanged = composer2.changedInstance(store);
                        Object pickerAction = composer2.rememberedValue();
                        if (storeChanged || pickerAction == empty) {
                            SettingsAction settingsAction = new SettingsAction(2);
                            pickerAction = settingsAction;
                            settingsAction.store = store;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(pickerAction);
                        }
                        ConversationModeScreen.scenarioPicker(scenarios, selectedInput, false, (Function1) pickerAction, composer2, 0, 4);
                        // The summary section needs both JSON objects. Otherwise an empty group
                        // with another key is opened, and the shared endReplaceGroup below closes
                        // whichever group was opened.
                        if (mode != null && scenario != null) {
                            composer2.startReplaceGroup(-384877250);
                            String scenarioInput = scenario.optString("input");
                            boolean hasDisplay = scenario.optJSONObject("display") != null;
                            // This default summary ("to Recordings") stays when scenario has
                            // no "display" and its input is not "voice".
                            String summary = "В «Записи»";
                            if (hasDisplay) {
                                // Every input with a "display" gets its own summary. An empty
                                // processingName is turned into null so the later branches only
                                // test for null.
                                String processingName = scenario.getJSONObject("display").optString("processingName");
                                if (processingName.length() == 0) {
                                    processingName = null;
                                }
                                String input = scenario.optString("input", "voice");
                                if (Intrinsics.areEqual(input, "conversation")) {
                                    // Example: with no theirLanguage, no myLanguage and no
                                    // liveTranslation key, the summary is "Авто", then " → ", then
                                    // the store's name for "ru" in lower case, then " · вживую".
                                    String theirCode = JsonBuilderKt.optStringOrNull("theirLanguage", scenario);
                                    String languageName = theirCode != null ? store.languageName(theirCode) : "Авто";
                                    String myCode = JsonBuilderKt.optStringOrNull("myLanguage", scenario);
                                    String myLanguageName = store.languageName(myCode == null ? "ru" : myCode).toLowerCase(Locale.ROOT);
                                    myLanguageName.getClass();
                                    summary = languageName + " → " + myLanguageName + " · "
                                            + (scenario.optBoolean("liveTranslation", true) ? "вживую" : "после паузы");
                                } else if (Intrinsics.areEqual(input, "recorder")) {
                                    // Example: processingName "X" with processWhen "now" gives "В
                                    // «Записи» · X сразу". Any other processWhen ends with "по
                                    // кнопке", and a missing processingName leaves just "В
                                    // «Записи»".
                                    summary = "В «Записи»".concat(processingName != null
                                            ? " · " + processingName + " " + (Intrinsics.areEqual(scenario.optString("processWhen"), "now") ? "сразу" : "по кнопке")
                                            : "");
                                } else {
                                    // A processing name equal to the scenario's own "name" is
                                    // shown as "С обработкой ИИ", and none as "Без обработки". " ·
                                    // в буфер" is then appended; getString throws if "name" is
                                    // missing.
                                    if (processingName != null) {
                                        if (processingName.equals(scenario.getString("name"))) {
                                            processingName = "С обработкой ИИ";
                                        }
                                    } else {
                                        processingName = "Без обработки";
                                    }
                                    summary = processingName + " · в буфер";
                                }
                            } else if (Intrinsics.areEqual(scenarioInput, "voice")) {
                                // A "voice" scenario without a "display" is summarised as
                                // sending to the clipboard.
                                summary = "В буфер обмена";
                            }
                            // The section's rows ("После записи" and "Настроить режим", kind 6 of
                            // ContinuationLambda) capture both JSON objects, the store and state0.
                            // They are rebuilt only when either JSON object or the store changes;
                            // state0 is not one of its keys.
                            boolean summaryKeysChanged = composer2.changedInstance(mode) | composer2.changedInstance(store) | composer2.changedInstance(scenario);
                            Object summaryRows = composer2.rememberedValue();
                            if (summaryKeysChanged || summaryRows == empty) {
                                ContinuationLambda callbacks = new ContinuationLambda(6);
                                summaryRows = callbacks;
                                callbacks.firstCapture = mode;
                                callbacks.secondCapture = store;
                                callbacks.thirdCapture = scenario;
                                callbacks.fourthCapture = mutableHolder;
                                VarHandle.storeStoreFence();
                                composer2.updateRememberedValue(summaryRows);
                            }
                            ComposeWidgets.ItemCard(null, summary, (Function1) summaryRows, composer2, 0, 1);
                        } else {
                            composer2.startReplaceGroup(-389702090);
                        }
                        composer2.endReplaceGroup();
                        // This is the button area: full width, padded with the values 0 and 32,
                        // and holding a column whose children are centred horizontally and spaced
                        // 16 apart.
                        Modifier buttonAreaPadding = Container.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, 32.0f);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measureSlotA = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0f), centerHorizontally, composer2, 54);
                        int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localValues2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, buttonAreaPadding);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, measureSlotA);
                        NodeUpdater.set(setLocalMap, composer2, localValues2);
                        // The key hash is set, then applied, as on the first node.
                        NodeUpdater.set(setKeyHash, composer2, (Integer) hashCode1);
                        NodeUpdater.applyKeyHash(composer2);
                        NodeUpdater.set(setModifier, composer2, materialized2);
                        Shape buttonShape = ButtonDefaults.INSTANCE.getShape(composer2, 6);
                        ButtonColors buttonPalette = ButtonStyles.colors(ConversationModeScreen.buttonColor, ButtonStyles.contentColor, composer2, 0);
                        Modifier sizeModifier = PaddingHelper.size(modifier, 136.0f);
                        // The start button's action is keyed on scenario and the store, so it
                        // always holds the current scenario object and store.
                        boolean startKeysChanged = composer2.changedInstance(scenario) | composer2.changedInstance(store);
                        Object startAction = composer2.rememberedValue();
                        if (startKeysChanged || startAction == empty) {
                            ScenarioAction scenarioAction = new ScenarioAction(1);
                            startAction = scenarioAction;
                            scenarioAction.state0 = scenario;
                            scenarioAction.state1 = store;
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(startAction);
                        }
                        ButtonHelper.button((Function0) startAction, buttonShape, sizeModifier, false, buttonPalette, ButtonContents.content, composer2, 0, 40);
                        Texts.text("Нажми — запись начнётся сразу",
                                modifier, composer2.consume(LocalAppTheme.CURRENT).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer2.consume(TextKt.getLocalTextStyle()),
                                composer2, 6, 0, 262138);
                        // The status message is shown only when it is non-null and no session is
                        // active (the app's translation session is Idle). If either condition
                        // fails, errorText becomes null and the empty group is chosen.
                        String errorText = (String) store.errorFlow.getValue();
                        if (errorText == null || AppRegistry.app.getSession().getStatus() != ProcessingStatus.Idle) {
                            errorText = null;
                        }
                        if (errorText == null) {
                            composer2.startReplaceGroup(1677871902);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1677871903);
                            Modifier warningPadding = Container.padding(modifier, 32.0f, 0.0f);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap localValues3 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, warningPadding);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer2, localValues3);
                            NodeUpdater.set(setKeyHash, composer2, (Integer) hashCode2);
                            NodeUpdater.applyKeyHash(composer2);
                            NodeUpdater.set(setModifier, composer2, materialized3);
                            ImageVector warningIcon = ComposeLambdaImpl.warningIcon;
                            // The warning icon is built once and kept in a static field, so later
                            // calls and other instances reuse the same vector. Its path is a
                            // triangle with corners (1,21), (23,21) and (12,2), plus two
                            // rectangles spanning x 11 to 13, at y 16 to 18 and y 10 to 14, filled
                            // with black.
                            if (warningIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                long black = ColorKt.Color(0xFF000000L);
                                Brush fillColor = ImageVectorBuilder.solidColor(black);
                                PathBuilder pathCommands = new PathBuilder();
                                pathCommands.moveTo(1.0f, 21.0f);
                                pathCommands.horizontalLineToRelative(22.0f);
                                pathCommands.lineTo(12.0f, 2.0f);
                                pathCommands.lineTo(1.0f, 21.0f);
                                pathCommands.close();
                                pathCommands.moveTo(13.0f, 18.0f);
                                pathCommands.horizontalLineToRelative(-2.0f);
                                pathCommands.verticalLineToRelative(-2.0f);
                                pathCommands.horizontalLineToRelative(2.0f);
                                pathCommands.verticalLineToRelative(2.0f);
                                pathCommands.close();
                                pathCommands.moveTo(13.0f, 14.0f);
                                pathCommands.horizontalLineToRelative(-2.0f);
                                pathCommands.verticalLineToRelative(-4.0f);
                                pathCommands.horizontalLineToRelative(2.0f);
                                pathCommands.verticalLineToRelative(4.0f);
                                pathCommands.close();
                                ImageVectorBuilder.addPath(builder, pathCommands.getNodes(), fillColor, 14336);
                                warningIcon = builder.build();
                                ComposeLambdaImpl.warningIcon = warningIcon;
                            }
                            // The icon and the message text use the same ARGB value.
                            Icon2.icon(warningIcon, null, modifier, ColorKt.Color(4294939904L), composer2, 0, 4);
                            SpacerKt.Spacer(PaddingHelper.width(modifier, 8.0f), composer2, 0);
                            Texts.text(errorText, modifier, ColorKt.Color(4294939904L), null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    composer2.consume(TextKt.getLocalTextStyle()), composer2, 384, 0, 262138);
                            // endNode closes the row node opened above, then endReplaceGroup closes
                            // the warning group.
                            composer2.endNode();
                            composer2.endReplaceGroup();
                        }
                        // This closes the column node of the button area.
                        composer2.endNode();
                        // A pending item read from the store's spare state (accountFlow) adds a
                        // section. Its rows (SettingsTask kind 1) hold the store and that item and
                        // are rebuilt when either changes.
                        JSONObject pendingItem = (JSONObject) store.accountFlow.getValue();
                        if (pendingItem == null) {
                            composer2.startReplaceGroup(-383067254);
                        } else {
                            composer2.startReplaceGroup(-383067253);
                            boolean pendingKeysChanged = composer2.changedInstance(store) | composer2.changedInstance(pendingItem);
                            Object pendingRows = composer2.rememberedValue();
                            if (pendingKeysChanged || pendingRows == empty) {
                                SettingsTask actionHolder = new SettingsTask(1);
                                pendingRows = actionHolder;
                                actionHolder.owner = store;
                                actionHolder.settings = pendingItem;
                                VarHandle.storeStoreFence();
                                composer2.updateRememberedValue(pendingRows);
                            }
                            ComposeWidgets.ItemCard(null, null, (Function1) pendingRows, composer2, 0, 3);
                        }
                        composer2.endReplaceGroup();
                        SpacerKt.Spacer(PaddingHelper.height(modifier, 24.0f), composer2, 0);
                        // This closes the outer scrolling column. When shouldExecute returns
                        // false, skipToGroupEnd skips the whole group instead.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch draws the settings page: the same scrolling column as branch 1, then
                // a language card, four store sections, conversation and storage sections, an
                // update link and a closing privacy note.
                case 2: {
                    JSONObject phone = (JSONObject) this.state1;
                    ArrayList languages = (ArrayList) this.state2;
                    JsonSource store = (JsonSource) this.state3;
                    Object settingsScope = this.state0;
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer3 = (Composer) obj2;
                    int dirty = (Integer) obj3;
                    padding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer3.changed(padding) ? 4 : 2;
                    }
                    if (composer3.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        Modifier scrollModifier = ScrollKt.verticalScroll(
                                PaddingKt.padding(modifier, padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                                ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, Alignment.Companion.getStart(), composer3, 0);
                        int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localValues4 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer3, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localValues4);
                        Integer integer = hashCode2;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, integer);
                        NodeUpdater.applyKeyHash(composer3);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized4);
                        // The language card's action is rebuilt when the JSON object, the languages or
                        // the store changes.
                        boolean languageKeysChanged = composer3.changedInstance(phone) | composer3.changedInstance(languages) | composer3.changedInstance(store);
                        Object languageCard = composer3.rememberedValue();
                        if (languageKeysChanged || languageCard == empty) {
                            SettingsCard settingsCard = new SettingsCard(16);
                            languageCard = settingsCard;
                            settingsCard.state0 = phone;
                            settingsCard.state1 = languages;
                            settingsCard.state2 = store;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(languageCard);
                        }
                        ComposeWidgets.ItemCard("Языки",
                                "Языки разговора — в его сценарии. Второй язык нужен, когда собеседник определяется сам, а облака нет (без интернета): тогда распознаёт телефон на этом языке.",
                                (Function1) languageCard, composer3, 54, 0);
                        // These four sections (AI translation, speech recognition, offline
                        // models, sync) take only the store and the composer, with no action
                        // built here.
                        SettingsSections.showAiTranslation(store, composer3, 0);
                        SettingsSections.showRecognitionSettings(store, composer3, 0);
                        SettingsSections.showOfflineModels(store, composer3, 0);
                        SettingsSections.showSyncSection(store, composer3, 0);
                        boolean conversationKeysChanged = composer3.changedInstance(phone) | composer3.changedInstance(store);
                        Object conversationCard = composer3.rememberedValue();
                        if (conversationKeysChanged || conversationCard == empty) {
                            SettingsTask actionHolder = new SettingsTask(3);
                            conversationCard = actionHolder;
                            actionHolder.settings = phone;
                            actionHolder.owner = store;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(conversationCard);
                        }
                        ComposeWidgets.ItemCard("Разговор",
                                "Для всех разговоров. Языки и перевод «вживую / после паузы» — в сценарии разговора.",
                                (Function1) conversationCard, composer3, 54, 0);
                        boolean storageKeysChanged = composer3.changedInstance(phone) | composer3.changedInstance(store);
                        Object storageCard = composer3.rememberedValue();
                        if (storageKeysChanged || storageCard == empty) {
                            SettingsTask actionHolder = new SettingsTask(4);
                            storageCard = actionHolder;
                            actionHolder.settings = phone;
                            actionHolder.owner = store;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(storageCard);
                        }
                        ComposeWidgets.ItemCard("Хранение",
                                "Текст и обработки остаются, удаляется только звук.",
                                (Function1) storageCard, composer3, 54, 0);
                        // The processings card: each mode's processing (SettingsAction kind 0) and
                        // the reset of the built-in processings (kind 1).
                        boolean processingsKeysChanged = composer3.changedInstance(store);
                        Object processingsContent = composer3.rememberedValue();
                        if (processingsKeysChanged || processingsContent == empty) {
                            ProcessingsCard processingsCard = new ProcessingsCard();
                            processingsContent = processingsCard;
                            processingsCard.store = store;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(processingsContent);
                        }
                        ComposeWidgets.ItemCard("Обработки", "Что делать с записью после неё — в каждом режиме.",
                                (Function1) processingsContent, composer3, 54, 0);
                        // The update link sits in its own group, and its action is keyed only on
                        // settingsScope.
                        composer3.startReplaceGroup(2023062264);
                        boolean updateKeysChanged = composer3.changedInstance(settingsScope);
                        Object updateLink = composer3.rememberedValue();
                        if (updateKeysChanged || updateLink == empty) {
                            SettingsUpdate settingsUpdate = new SettingsUpdate(25);
                            updateLink = settingsUpdate;
                            settingsUpdate.state0 = settingsScope;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(updateLink);
                        }
                        SettingsLinks.link("Обновления", null, (Function1) updateLink, composer3, 6,
                                2);
                        composer3.endReplaceGroup();
                        // The note's ConfirmAction(25) has no keys, so it is created once and kept
                        // for the life of the slot.
                        Object privacyNote = composer3.rememberedValue();
                        if (privacyNote == empty) {
                            privacyNote = new ConfirmAction(25);
                            composer3.updateRememberedValue(privacyNote);
                        }
                        ComposeWidgets.ItemCard(null,
                                "Звук и текст хранятся только на телефоне. В ИИ уходит только текст фраз — когда перевод ИИ включён; в облачное распознавание — звук фраз, когда оно включено.",
                                (Function1) privacyNote, composer3, 432, 1);
                        SpacerKt.Spacer(PaddingHelper.height(modifier, 24.0f), composer3, 0);
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch is a dropdown field. The state1 options, state2 selected value and
                // state3 label go into a text field, and the menu is built by a new arity-4
                // instance that shares the expanded holder.
                case 3: {
                    List options = (List) this.state1;
                    Object selected = this.state2;
                    String label = (String) this.state3;
                    Function1 onSelect = (Function1) this.state0;
                    ListItemShapes shapes = (ListItemShapes) obj;
                    Composer composer4 = (Composer) obj2;
                    int dirty = (Integer) obj3;
                    shapes.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= composer4.changed(shapes) ? 4 : 2;
                    }
                    if (composer4.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        // expanded starts as false and lives in the slot. The open and dismiss
                        // actions below are created once around that same holder, so they need no
                        // keys.
                        Object expandedSlot = composer4.rememberedValue();
                        if (expandedSlot == empty) {
                            expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer4.updateRememberedValue(expandedSlot);
                        }
                        final MutableState expanded = (MutableState) expandedSlot;
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap localValues5 = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized5 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, boxPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localValues5);
                        Integer integer = hashCode3;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, integer);
                        NodeUpdater.applyKeyHash(composer4);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized5);
                        Object openAction = composer4.rememberedValue();
                        if (openAction == empty) {
                            MutableHolderAction expandAction = new MutableHolderAction(5);
                            openAction = expandAction;
                            expandAction.state0 = expanded;
                            VarHandle.storeStoreFence();
                            composer4.updateRememberedValue(openAction);
                        }
                        Function0 openMenu = (Function0) openAction;
                        // The field wrapper and the label holder are new on each call;
                        // rememberComposableLambda receives them under fixed keys.
                        Wrapper fieldWrapper = new Wrapper(6);
                        fieldWrapper.state0 = options;
                        fieldWrapper.state1 = selected;
                        VarHandle.storeStoreFence();
                        Function2 fieldContent = ComposableLambdaKt.rememberComposableLambda(-508153866, true, fieldWrapper, composer4, 54);
                        NameHolder labelHolder = new NameHolder(4);
                        labelHolder.state0 = label;
                        VarHandle.storeStoreFence();
                        // The row is a segmented options item: the label as its content, the selected
                        // option's title trailing; a click opens the menu.
                        TextFieldHelper.field(openMenu, shapes, null, true, null, fieldContent, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1329218495, true, labelHolder, composer4, 54),
                                composer4, 0, 0);
                        boolean menuExpanded = (Boolean) expanded.getValue();
                        Object closeAction = composer4.rememberedValue();
                        if (closeAction == empty) {
                            MutableHolderAction dismissAction = new MutableHolderAction(6);
                            closeAction = dismissAction;
                            dismissAction.state0 = expanded;
                            VarHandle.storeStoreFence();
                            composer4.updateRememberedValue(closeAction);
                        }
                        Function0 closeMenu = (Function0) closeAction;
                        Shape menuShape = composer4.consume(LocalAppTheme.CURRENT).shapes.menuShape;
                        // The menu content is branch 4 of this class, and its fields are set to
                        // match the casts branch 4 performs.
                        ComposeLambdaImpl menuContent = new ComposeLambdaImpl(4);
                        menuContent.state1 = options;
                        menuContent.state2 = selected;
                        menuContent.state3 = onSelect;
                        menuContent.state0 = expanded;
                        VarHandle.storeStoreFence();
                        SwitchHelper.menu(menuExpanded, closeMenu, null, 0L, null, null, menuShape, 0L, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(-161735574, true, menuContent, composer4, 54), composer4,
                                0, 0);
                        composer4.endNode();
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch builds one menu entry per Pair in state1, in options order.
                case 4: {
                    Iterable items = (List) this.state1;
                    Object selected = this.state2;
                    Function1 onSelect = (Function1) this.state3;
                    MutableState expanded = (MutableState) this.state0;
                    ColumnScope itemColumnScope = (ColumnScope) obj;
                    Composer composer5 = (Composer) obj2;
                    int dirty = (Integer) obj3;
                    itemColumnScope.getClass();
                    // This branch has no scope check, so bit 4 stands in where the other branches
                    // use 18. Flags 16 give 16 & 17 = 16 and a false second argument.
                    if (composer5.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                        for (Pair optionItem : (Iterable<Pair>) items) {
                            Object value = optionItem.getFirst();
                            String itemLabel = (String) optionItem.getSecond();
                            // The selected icon is attached to every item whose value matches
                            // state2 under Intrinsics.areEqual, so repeated values can each show it.
                            Function2 selectedIcon = Intrinsics.areEqual(value, selected) ? IconSlots.selectedIcon : null;
                            NameHolder labelHolder = new NameHolder(9);
                            labelHolder.state0 = itemLabel;
                            VarHandle.storeStoreFence();
                            Function2 itemText = ComposableLambdaKt.rememberComposableLambda(-179332351, true, labelHolder, composer5, 54);
                            // Each item's action captures onSelect, its value and the expanded
                            // holder, and is rebuilt when onSelect or the value changes. Slots are
                            // read once per item, so their number follows the options size.
                            boolean itemKeysChanged = composer5.changed(onSelect) | composer5.changedInstance(value);
                            Object itemSelect = composer5.rememberedValue();
                            if (itemKeysChanged || itemSelect == empty) {
                                ItemAction itemAction = new ItemAction(5);
                                itemSelect = itemAction;
                                itemAction.state0 = onSelect;
                                itemAction.state1 = value;
                                itemAction.state2 = expanded;
                                VarHandle.storeStoreFence();
                                composer5.updateRememberedValue(itemSelect);
                            }
                            SwitchHelper.menuItem(itemText, (Function0) itemSelect, null, null, selectedIcon, false, null, null, composer5, 6, 492);
                        }
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    Function2 labelProvider = (Function2) this.state1;
                    Modifier buttonSlot = (Modifier) this.state2;
                    Function3 content = (Function3) this.state3;
                    Function0 action23 = (Function0) this.state0;
                    ContextMenuColors rowScope = (ContextMenuColors) obj;
                    Composer composer6 = (Composer) obj2;
                    int iIntValue5 = (Integer) obj3;
                    if ((iIntValue5 & 6) == 0) {
                        iIntValue5 |= composer6.changed(rowScope) ? 4 : 2;
                    }
                    if (composer6.shouldExecute((iIntValue5 & 19) != 18, iIntValue5 & 1)) {
                        // The label comes from invoking state1 with the composer. A blank result
                        // fails the check before anything is drawn.
                        String str5 = (String) labelProvider.invoke(composer6, 0);
                        if (StringsKt.isBlank(str5)) {
                            throw new IllegalStateException("Label must not be blank");
                        }
                        buttonSlot.getClass();
                        Boolean isTrue = Boolean.TRUE;
                        // Bits 1 to 3 of the flags move to bits 7 to 9, the colors slot of
                        // ContextMenuItem. Example: flags 4 give 4 << 6 = 256 (0x100), which the
                        // 0x380 mask keeps.
                        Integer integer = iIntValue5 << 6 & 0x380;
                        ContextMenuUiKt.ContextMenuItem(str5, isTrue, rowScope, buttonSlot, content, action23, composer6, integer, 0);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    JsonSource store = (JsonSource) this.state1;
                    JSONObject serviceInfo = (JSONObject) this.state2;
                    State keyServiceState = (State) this.state0;
                    String selectedServiceId = (String) this.state3;
                    ListItemShapes shapes = (ListItemShapes) obj;
                    Composer composer7 = (Composer) obj2;
                    int dirty = (Integer) obj3;
                    shapes.getClass();
                    if (composer7.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                        // getString and getJSONObject throw on a missing "id" or "access". The
                        // access section always renders before the optional note.
                        String serviceId = serviceInfo.getString("id");
                        serviceId.getClass();
                        JSONObject access = serviceInfo.getJSONObject("access");
                        access.getClass();
                        SettingsSections.showApiKeyCard(store, serviceId, access, composer7, 0);
                        // The note appears only when state0 holds a service with a non-empty id
                        // that is not the same as state3. Example: state3 "a" with a held id "b"
                        // shows it, while id "a" or "" hides it.
                        JSONObject soleKeyService = (JSONObject) keyServiceState.getValue();
                        if (soleKeyService != null) {
                            String soleKeyServiceId = soleKeyService.optString("id");
                            soleKeyServiceId.getClass();
                            if (soleKeyServiceId.length() > 0 && !Intrinsics.areEqual(soleKeyService.optString("id"), selectedServiceId)) {
                                translatingService = soleKeyService;
                            }
                        }
                        if (translatingService == null) {
                            composer7.startReplaceGroup(839241900);
                            composer7.endReplaceGroup();
                        } else {
                            composer7.startReplaceGroup(839241901);
                            String serviceName = translatingService.getString("name");
                            String model = translatingService.getString("model");
                            // The text says this service has no key and names the service now
                            // translating as name (model). Both fields are read with getString and
                            // must exist.
                            String message = "У этого сервиса нет ключа — сейчас переводит "
                                    + serviceName + " (" + model + ").";
                            Modifier textPadding = Container.paddingEach(Modifier.Companion, 16.0f, 0.0f, 16.0f, 12.0f, 2);
                            ProvidableCompositionLocal themeLocal = LocalAppTheme.CURRENT;
                            TextStyle caption = ((AppTheme) composer7.consume(themeLocal)).typography.bodySmall;
                            Texts.text(message, textPadding, ((AppTheme) composer7.consume(themeLocal)).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer7,
                                    48, 0, 131064);
                            composer7.endReplaceGroup();
                        }
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch is a modifier factory. It returns drawWithContent applied to
                // the incoming modifier, or the base modifier instance when any condition below
                // fails.
                default: {
                    FillColor fillColor = (FillColor) this.state1;
                    PreferenceEntity preferenceEntity = (PreferenceEntity) this.state2;
                    ColorProvider colorProvider = (ColorProvider) this.state3;
                    long j2 = colorProvider.packedSize;
                    OffsetMapping painterHelper2 = (OffsetMapping) this.state0;
                    Modifier incoming = (Modifier) obj;
                    Composer composer8 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    composer8.startReplaceGroup(-84507373);
                    boolean zBooleanValue2 = composer8.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
                    boolean zChanged12 = composer8.changed(zBooleanValue2);
                    int specified = 1;
                    Object objRememberedValue18 = composer8.rememberedValue();
                    // The holder is rebuilt whenever the enabled value from
                    // LocalCursorBlinkEnabled changes. It starts with an empty pending
                    // reference and progress 0.
                    if (zChanged12 || objRememberedValue18 == empty) {
                        CursorHolder newHolder = new CursorHolder();
                        objRememberedValue18 = newHolder;
                        newHolder.enabled = zBooleanValue2;
                        newHolder.pending = new AtomicReference<>(null);
                        newHolder.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                        VarHandle.storeStoreFence();
                        composer8.updateRememberedValue(objRememberedValue18);
                    }
                    CursorHolder holder = (CursorHolder) objRememberedValue18;
                    // 16L marks an unspecified color value.
                    int hasColor = fillColor.value == 16L ? 0 : specified;
                    // All four conditions must hold: the provider is active, the preference is
                    // enabled, the packed size is specified and the fill colour is specified.
                    if (composer8.consume(CompositionLocalsKt.getLocalWindowInfo()).isWindowFocused() && preferenceEntity.isEnabled()
                            && PackedLong.isSpecified(j2) && hasColor != 0) {
                        composer8.startReplaceGroup(-707487962);
                        AnnotatedString source = colorProvider.source;
                        PackedLong boxedSize = PackedLong.box(j2);
                        boolean zChanged13 = composer8.changedInstance(holder);
                        Object objRememberedValue19 = composer8.rememberedValue();
                        if (zChanged13 || objRememberedValue19 == empty) {
                            // The effect's action depends only on the holder.
                            objRememberedValue19 = new ScopeAction(holder, null, 17);
                            composer8.updateRememberedValue(objRememberedValue19);
                        }
                        EffectsKt.LaunchedEffect(source, boxedSize, (Function2) objRememberedValue19, composer8, 0);
                        // The modifying action is rebuilt when the holder, painter helper, colour
                        // provider, preference or fill colour changes. colorProvider and fillColor
                        // are tested with changed, the others with changedInstance.
                        boolean zChanged14 = composer8.changedInstance(holder) | composer8.changedInstance(painterHelper2) | composer8.changed(colorProvider)
                                | composer8.changedInstance(preferenceEntity) | composer8.changed(fillColor);
                        Object objRememberedValue20 = composer8.rememberedValue();
                        if (zChanged14 || objRememberedValue20 == empty) {
                            ScopeHolder scopeHolder = new ScopeHolder(3);
                            objRememberedValue20 = scopeHolder;
                            scopeHolder.state1 = holder;
                            scopeHolder.state2 = painterHelper2;
                            scopeHolder.state0 = colorProvider;
                            scopeHolder.state3 = preferenceEntity;
                            scopeHolder.state4 = fillColor;
                            VarHandle.storeStoreFence();
                            composer8.updateRememberedValue(objRememberedValue20);
                        }
                        modifier = DrawModifierKt.drawWithContent(incoming, (Function1) objRememberedValue20);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-705473241);
                        composer8.endReplaceGroup();
                    }
                    // This closes the group opened at the top of the branch; both paths have
                    // already closed their own inner group.
                    composer8.endReplaceGroup();
                    return modifier;
                }
            }
        } catch (Throwable thrown) {
            // rethrow's type parameter is inferred as an unchecked type, so the original Throwable
            // leaves unwrapped. The throw keyword only ends the path, since rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails, so whatever Throwable was passed in is thrown
        // as is.
        throw (T) thrown;
    }

    /**
     * The start button's action (branch 1): the scenario becomes the store's running scenario, so
     * the root screen shows it, asks for the microphone and starts the recording.
     */
    static final class ScenarioAction implements Function0 {
        JSONObject state0;
        JsonSource state1;

        ScenarioAction(int kind) {
        }

        @Override
        public Object invoke() {
            state1.statusFlow.setValue(state0);
            return Unit.INSTANCE;
        }
    }

    /**
     * The Языки card's rows (branch 2): the dictation language and the second language, which the
     * phone recognises when the other side is detected and there is no cloud. state0 is the phone
     * JSON, state1 the languages as (code, name) pairs, state2 the store.
     */
    static final class SettingsCard implements Function1 {
        JSONObject state0;
        List state1;
        JsonSource state2;

        SettingsCard(int kind) {
        }

        @Override
        public Object invoke(Object arg) {
            ResultSink sink = (ResultSink) arg;
            sink.getClass();
            SettingsAction dictation = new SettingsAction(5);
            dictation.store = state2;
            VarHandle.storeStoreFence();
            ComposeWidgets.addListItem(sink, "Язык диктовки", state0.optString("dictationLanguage"), state1, dictation);
            SettingsAction fallback = new SettingsAction(6);
            fallback.store = state2;
            VarHandle.storeStoreFence();
            ComposeWidgets.addListItem(sink, "Второй язык", state0.optString("theirFallback"), state1, fallback);
            return Unit.INSTANCE;
        }
    }

    /** The processings card's rows (branch 2): SettingsAction kinds 0 and 1 on the store. */
    static final class ProcessingsCard implements Function1 {
        JsonSource store;

        @Override
        public Object invoke(Object sink) {
            for (int kind = 0; kind < 2; kind++) {
                SettingsAction rows = new SettingsAction(kind);
                rows.store = store;
                rows.invoke(sink);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The "Обновления" link's action (branch 2): it opens the update screen by setting the open
     * state that the settings screen was given as its holder (state0, a MutableState of Boolean).
     */
    static final class SettingsUpdate implements Function1 {
        Object state0;

        SettingsUpdate(int kind) {
        }

        @Override
        public Object invoke(Object context) {
            ((MutableState) state0).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    /** The privacy note's card (branch 2) has no rows: the note is the card's subtitle. */
    static final class ConfirmAction implements Function1 {
        ConfirmAction(int kind) {
        }

        @Override
        public Object invoke(Object sink) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Kind 5 opens and kind 6 closes the dropdown (state0 is the expanded state); kind 8 gives
     * LazyLayout the current item provider (state0 holds the provider's factory).
     */
    static final class MutableHolderAction implements Function0 {
        final int kind;
        Object state0;

        MutableHolderAction(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            switch (kind) {
                case 5:
                    ((MutableState) state0).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 6:
                    ((MutableState) state0).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    return ((Function0) ((State) state0).getValue()).invoke();
            }
        }
    }

    /**
     * Kind 6 shows the title of the option whose value is selected (state0 the (value, title)
     * pairs, state1 the selected value). Kind 13 is LazyLayout's measure block (state0 the item
     * factory, state1 the measure policy); its item factory is a stand-in, so it places nothing.
     */
    static final class Wrapper implements Function2 {
        final int kind;
        Object state0;
        Object state1;

        Wrapper(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            if (kind == 6) {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = "";
                    for (Pair option : (List<Pair>) state0) {
                        if (Intrinsics.areEqual(option.getFirst(), state1)) {
                            title = (String) option.getSecond();
                            break;
                        }
                    }
                    ComposeWidgetContent.text(title, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            SubcomposeMeasureScope scope = (SubcomposeMeasureScope) arg1;
            return scope.layout(0, 0, MapsKt.emptyMap(), placement -> Unit.INSTANCE);
        }
    }

    /** Kinds 4 and 9: the text of a dropdown's label or of one of its items (state0). */
    static final class NameHolder implements Function2 {
        Object state0;

        NameHolder(int kind) {
        }

        @Override
        public Object invoke(Object arg1, Object arg2) {
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposeWidgetContent.text((String) state0, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** A dropdown item's click: hands its value (state1) to onSelect (state0), then closes the menu (state2). */
    static final class ItemAction implements Function0 {
        Function1 state0;
        Object state1;
        MutableState state2;

        ItemAction(int kind) {
        }

        @Override
        public Object invoke() {
            state0.invoke(state1);
            state2.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
