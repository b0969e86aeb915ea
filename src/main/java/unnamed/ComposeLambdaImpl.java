/*
 * Runs one of eight composable bodies behind a single three-argument function, chosen by the arity
 * set at construction and fed by four state fields that each branch casts to its own types. Every
 * body reads its composer's slots in a fixed order. It builds a stored object only when nextSlot
 * returns the empty marker or a key tested with changed/changedInstance differs, and it closes
 * every group or node it opens. Branch 3 creates the branch-4 instance, so a dropdown field and
 * its menu items come from the same class. Any Throwable escaping a body is rethrown unchanged.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
            VerticalArrangement arrangementTop = Arrangements.top;
            NodeFactory nodeFactory = LayoutNodes.factory;
            UiModifier modifier = BaseModifier.instance;
            // This stays null unless branch 6 finds another service to name; null then selects
            // that branch's empty group.
            JSONObject jSONObject = null;
            // nextSlot returns this marker for a slot that has never been written, and every
            // remember step compares against it by identity.
            SymbolCompositionKeys empty = Constants.empty;
            Unit unit = Unit.INSTANCE;
            switch (this.arity) {
                case 0: {
                    // A null state1 turns off both the prefetch effect and the prefetch modifier
                    // below, but the content is still subcomposed at the end.
                    final ConversationState conversationState = (ConversationState) this.state1;
                    UiModifier modifierBase = (UiModifier) this.state2;
                    MeasureBlock measureBlock = (MeasureBlock) this.state3;
                    MutableHolder mutableHolder = (MutableHolder) this.state0;
                    SavedStateStore savedStateStore = (SavedStateStore) obj;
                    UiComposer composer = (UiComposer) obj2;
                    ((Integer) obj3).getClass();
                    // This is created once per slot and never keyed. The holder captures state0
                    // through an arity-8 action and the SavedStateStore from obj, so later calls
                    // keep the first store even if obj changes.
                    Object objRememberedValue = composer.nextSlot();
                    if (objRememberedValue == empty) {
                        MutableHolderAction holderAction = new MutableHolderAction(8);
                        holderAction.state0 = mutableHolder;
                        // The fence keeps the field writes above from being reordered after the
                        // stores that follow, which publish the object into the holder and the
                        // slot.
                        VarHandle.storeStoreFence();
                        SharedHolder newHolder = new SharedHolder();
                        objRememberedValue = newHolder;
                        newHolder.stateStore = savedStateStore;
                        newHolder.itemProvider = holderAction;
                        long[] emptyGroup = ScatterSets.emptyGroup;
                        newHolder.lambdaCache = new LambdaCache();
                        VarHandle.storeStoreFence();
                        composer.updateValue(objRememberedValue);
                    }
                    final SharedHolder sharedHolder = (SharedHolder) objRememberedValue;
                    // The scope is built once from a reuse policy that holds the shared holder and
                    // a fresh KeyIndexMap. The holder is already fixed for this slot, so no key is
                    // needed.
                    Object objRememberedValue2 = composer.nextSlot();
                    if (objRememberedValue2 == empty) {
                        FieldDescriptor2 reusePolicy = new FieldDescriptor2(24);
                        reusePolicy.state0 = sharedHolder;
                        KeyIndexMap emptyMap = KeyIndexMaps.empty;
                        reusePolicy.state1 = new KeyIndexMap();
                        VarHandle.storeStoreFence();
                        objRememberedValue2 = new SharedScope(reusePolicy);
                        composer.updateValue(objRememberedValue2);
                    }
                    final SharedScope sharedScope = (SharedScope) objRememberedValue2;
                    if (conversationState != null) {
                        // This opens the group for the non-null path. An inner group wraps the
                        // scheduler choice, and the test and device paths inside it use different
                        // keys, so each keeps its own slots.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchPlanner scheduler;
                        // Under Robolectric, Build.FINGERPRINT reads "robolectric", so tests get a
                        // TestPrefetchPlanner stored once instead of a scheduler bound to a view.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object objRememberedValue3 = composer.nextSlot();
                            if (objRememberedValue3 == empty) {
                                objRememberedValue3 = new TestPrefetchPlanner();
                                composer.updateValue(objRememberedValue3);
                            }
                            scheduler = (TestPrefetchPlanner) objRememberedValue3;
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                            // The scheduler is keyed on the current view, so a different view
                            // forces the tag lookup again and the result always belongs to the
                            // view it is used in.
                            boolean viewChanged = composer.changed(view);
                            Object objRememberedValue3 = composer.nextSlot();
                            if (viewChanged || objRememberedValue3 == empty) {
                                // Reuse a scheduler already attached to this view, if any.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchPlanner existing;
                                // A tag that is missing or is not a PrefetchPlanner counts as
                                // absent, which leads to a new scheduler that then overwrites the
                                // tag.
                                if (tag instanceof PrefetchPlanner) {
                                    existing = (PrefetchPlanner) tag;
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
                                composer.updateValue(objRememberedValue3);
                            }
                            scheduler = (PrefetchPlanner) objRememberedValue3;
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                        // The effect action is keyed on these four values. A change of
                        // conversation state, holder, scope or scheduler replaces the arity-3
                        // Callbacks and then the EffectHolder below.
                        Object[] keys = {conversationState, sharedHolder, sharedScope, scheduler};
                        boolean zChanged = composer.changed(conversationState) | composer.changedInstance(sharedHolder)
                                | composer.changedInstance(sharedScope) | composer.changedInstance(scheduler);
                        Object objRememberedValue4 = composer.nextSlot();
                        if (zChanged || objRememberedValue4 == empty) {
                            Callbacks callbacks = new Callbacks(3);
                            objRememberedValue4 = callbacks;
                            callbacks.state0 = conversationState;
                            callbacks.state1 = sharedHolder;
                            callbacks.state2 = sharedScope;
                            callbacks.state3 = scheduler;
                            VarHandle.storeStoreFence();
                            composer.updateValue(objRememberedValue4);
                        }
                        Function1 effect = (Function1) objRememberedValue4;
                        // The key array is copied, and its length (4 here) goes through changedInt
                        // before each key is tested, so the slot sequence also records how many
                        // keys there were.
                        Object[] keysCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = composer.changedInt(keysCopy.length);
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object objRememberedValue5 = composer.nextSlot();
                        // This slot is keyed on the same four values as the action above, so both
                        // are replaced in the same call and the new EffectHolder always wraps the
                        // current action.
                        if (keysChanged || objRememberedValue5 == empty) {
                            composer.updateValue(new EffectHolder(effect));
                        }
                        composer.endReplaceGroup(false);
                    } else {
                        // The null path still opens and closes a group with its own key, so the
                        // slot layout differs only inside these paired groups.
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup(false);
                    }
                    int prefetchFlag = PrefetchConfig.value;
                    // With a conversation state present, a PrefetchModifier holding it is chained
                    // after the caller's modifier. A null result from then keeps the original
                    // modifier.
                    if (conversationState != null) {
                        PrefetchModifier prefetchModifier = new PrefetchModifier();
                        prefetchModifier.state = conversationState;
                        VarHandle.storeStoreFence();
                        UiModifier combined = modifierBase.then(prefetchModifier);
                        if (combined != null) {
                            modifierBase = combined;
                        }
                    }
                    // The measure wrapper is rebuilt when the shared holder or the measure block
                    // changes. This check uses changed, where the effect keys above used
                    // changedInstance for the holder.
                    boolean zChanged2 = composer.changed(sharedHolder) | composer.changed(measureBlock);
                    Object objRememberedValue6 = composer.nextSlot();
                    if (zChanged2 || objRememberedValue6 == empty) {
                        Wrapper wrapper = new Wrapper(13);
                        objRememberedValue6 = wrapper;
                        wrapper.state0 = sharedHolder;
                        wrapper.state1 = measureBlock;
                        VarHandle.storeStoreFence();
                        composer.updateValue(objRememberedValue6);
                    }
                    // The content receives the shared scope, the possibly extended modifier and
                    // the stored arity-13 wrapper. The branch then returns the unit result.
                    ConversationScreen.subcompose(sharedScope, modifierBase, (Function2) objRememberedValue6, composer, 8);
                    return unit;
                }
                case 1: {
                    // This branch draws the conversation-mode page: a scrolling column with the
                    // scenario picker, a summary section, a button area, an optional warning row
                    // and an optional pending-item section.
                    final PhoneSettingsStore phoneSettingsStore = (PhoneSettingsStore) this.state1;
                    final JSONObject jSONObject2 = (JSONObject) this.state2;
                    final JSONObject jSONObject3 = (JSONObject) this.state3;
                    MutableHolder mutableHolder = (MutableHolder) this.state0;
                    ModeScope modeScope = (ModeScope) obj;
                    UiComposer composer2 = (UiComposer) obj2;
                    int iIntValue = (Integer) obj3;
                    modeScope.getClass();
                    // When bits 1 and 2 of the flags are both clear, the scope is checked here and
                    // adds 4 if it changed or 2 if not. Example: flags 0 with an unchanged scope
                    // become 2, and since 2 & 19 = 2 is not 18 the second argument is true; flags
                    // 18 make it false and leave the decision to bit 0.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer2.changed(modeScope) ? 4 : 2;
                    }
                    if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                        // The column is padded from the mode scope, fills the maximum size and
                        // scrolls with the state rememberScroll provides.
                        UiModifier scrollModifier = BoxMeasurePolicy.scrollable(
                                Modifiers.withPadding(modifier, modeScope).then(PaddingHelper.fillMaxSize),
                                BoxMeasurePolicy.rememberScroll(composer2), true);
                        MeasureSlot columnPolicy = Measurer.column(arrangementTop, ContentAlignment.start, composer2, 0);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        LocalValues localValues = composer2.currentCompositionLocalMap();
                        UiModifier materialized = LayoutModifierChain.materialize(composer2, scrollModifier);
                        UiNodes.companion.getClass();
                        // A new layout node is created only while the composer is inserting;
                        // otherwise the existing one is reused. Measure policy, local map, key
                        // hash and modifier are then set in that order, and this node stays open
                        // until the final endReplaceGroup(true) of the branch.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setMeasurePolicy = SymbolCompositionKeys.measurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                        NodeSetter setLocalMap = SymbolCompositionKeys.localMap;
                        NodeUpdater.set(setLocalMap, composer2, localValues);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = SymbolCompositionKeys.compositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer2, integer);
                        NodeUpdater.applyKeyHash(composer2);
                        NodeSetter setModifier = SymbolCompositionKeys.modifier;
                        NodeUpdater.set(setModifier, composer2, materialized);
                        // The picker gets the store's scenarios and jSONObject2's "input" value,
                        // or null when jSONObject2 is absent. Its action is keyed only on the
                        // store.
                        List scenarios = phoneSettingsStore.getScenarios();
                        String strOptString = jSONObject2 != null ? jSONObject2.optString("input") : null;
                        boolean zChanged3 = composer2.changedInstance(phoneSettingsStore);
                        Object objRememberedValue5 = composer2.nextSlot();
                        if (zChanged3 || objRememberedValue5 == empty) {
                            SettingsAction settingsAction = new SettingsAction(2);
                            objRememberedValue5 = settingsAction;
                            settingsAction.state0 = phoneSettingsStore;
                            VarHandle.storeStoreFence();
                            composer2.updateValue(objRememberedValue5);
                        }
                        ConversationModeScreen.scenarioPicker(scenarios, strOptString, false, (Function1) objRememberedValue5, composer2, 0, 4);
                        // The summary section needs both JSON objects. Otherwise an empty group
                        // with another key is opened, and the shared endReplaceGroup below closes
                        // whichever group was opened.
                        if (jSONObject2 != null && jSONObject3 != null) {
                            composer2.startReplaceGroup(-384877250);
                            String strOptString2 = jSONObject3.optString("input");
                            boolean isConversation = Intrinsics.areEqual(strOptString2, "conversation");
                            // This default summary ("to Recordings") stays when jSONObject3's
                            // input is neither "conversation" nor "voice".
                            String string = "В «Записи»";
                            if (isConversation) {
                                // getJSONObject throws when "display" is missing, and the
                                // exception leaves through rethrow. An empty processingName is
                                // turned into null so the later branches only test for null.
                                String strOptString3 = jSONObject3.getJSONObject("display").optString("processingName");
                                if (strOptString3.length() == 0) {
                                    strOptString3 = null;
                                }
                                String strOptString4 = jSONObject3.optString("input", "voice");
                                if (Intrinsics.areEqual(strOptString4, "conversation")) {
                                    // Example: with no theirLanguage, no myLanguage and no
                                    // liveTranslation key, the summary is "Авто", then " → ", then
                                    // the store's name for "ru" in lower case, then " · вживую".
                                    String theirCode = JsonBuilderKt.optStringOrNull("theirLanguage", jSONObject3);
                                    String languageName = theirCode != null ? phoneSettingsStore.getLanguageName(theirCode) : "Авто";
                                    String myCode = JsonBuilderKt.optStringOrNull("myLanguage", jSONObject3);
                                    String strLowerCase = phoneSettingsStore.getLanguageName(myCode == null ? "ru" : myCode).toLowerCase(Locale.ROOT);
                                    strLowerCase.getClass();
                                    string = Texts.concat(languageName, " → ", strLowerCase, " · ",
                                            jSONObject3.optBoolean("liveTranslation", true) ? "вживую" : "после паузы");
                                } else if (Intrinsics.areEqual(strOptString4, "recorder")) {
                                    // Example: processingName "X" with processWhen "now" gives "В
                                    // «Записи» · X сразу". Any other processWhen ends with "по
                                    // кнопке", and a missing processingName leaves just "В
                                    // «Записи»".
                                    string = "В «Записи»".concat(strOptString3 != null
                                            ? " · " + strOptString3 + " " + (Intrinsics.areEqual(jSONObject3.optString("processWhen"), "now") ? "сразу" : "по кнопке")
                                            : "");
                                } else {
                                    // A processing name equal to the scenario's own "name" is
                                    // shown as "С обработкой ИИ", and none as "Без обработки". " ·
                                    // в буфер" is then appended; getString throws if "name" is
                                    // missing.
                                    if (strOptString3 != null) {
                                        if (strOptString3.equals(jSONObject3.getString("name"))) {
                                            strOptString3 = "С обработкой ИИ";
                                        }
                                    } else {
                                        strOptString3 = "Без обработки";
                                    }
                                    string = strOptString3 + " · в буфер";
                                }
                            } else if (Intrinsics.areEqual(strOptString2, "voice")) {
                                // Plain "voice" input is summarised as sending to the clipboard.
                                string = "В буфер обмена";
                            }
                            // The section action captures both JSON objects, the store and state0.
                            // It is rebuilt only when either JSON object or the store changes;
                            // state0 is not one of its keys.
                            boolean zChanged4 = composer2.changedInstance(jSONObject2) | composer2.changedInstance(phoneSettingsStore) | composer2.changedInstance(jSONObject3);
                            Object objRememberedValue6 = composer2.nextSlot();
                            if (zChanged4 || objRememberedValue6 == empty) {
                                Callbacks callbacks = new Callbacks(6);
                                objRememberedValue6 = callbacks;
                                callbacks.state0 = jSONObject2;
                                callbacks.state1 = phoneSettingsStore;
                                callbacks.state2 = jSONObject3;
                                callbacks.state3 = mutableHolder;
                                VarHandle.storeStoreFence();
                                composer2.updateValue(objRememberedValue6);
                            }
                            ComposeWidgets.section(null, string, (Function1) objRememberedValue6, composer2, 0, 1);
                        } else {
                            composer2.startReplaceGroup(-389702090);
                        }
                        composer2.endReplaceGroup(false);
                        // This is the button area: full width, padded with the values 0 and 32,
                        // and holding a column whose children are centred horizontally and spaced
                        // 16 apart.
                        UiModifier buttonAreaPadding = Modifiers.symmetricPadding(PaddingHelper.fillMaxWidth, 0.0f, 32.0f, 1);
                        HorizontalAlignment centerHorizontally = ContentAlignment.centerHorizontally;
                        MeasureSlot measureSlotA = Measurer.column(Arrangements.spacedBy(16.0f), centerHorizontally, composer2, 54);
                        int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                        LocalValues localValues2 = composer2.currentCompositionLocalMap();
                        UiModifier materialized2 = LayoutModifierChain.materialize(composer2, buttonAreaPadding);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, measureSlotA);
                        NodeUpdater.set(setLocalMap, composer2, localValues2);
                        // NodeUpdates.setKeyHash stands in for the set-then-applyKeyHash pair used
                        // on the first node.
                        NodeUpdates.setKeyHash(hashCode1, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, materialized2);
                        ButtonShape buttonShape = ButtonStyles.shape(composer2);
                        ButtonPalette buttonPalette = ButtonStyles.colors(ConversationModeScreen.buttonColor, Palette.contentColor, composer2);
                        UiModifier sizeModifier = PaddingHelper.size(modifier, 136.0f);
                        // The start button's action is keyed on jSONObject3 and the store, so it
                        // always holds the current scenario object and store.
                        boolean zChanged5 = composer2.changedInstance(jSONObject3) | composer2.changedInstance(phoneSettingsStore);
                        Object objRememberedValue7 = composer2.nextSlot();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            ScenarioAction scenarioAction = new ScenarioAction(1);
                            objRememberedValue7 = scenarioAction;
                            scenarioAction.state0 = jSONObject3;
                            scenarioAction.state1 = phoneSettingsStore;
                            VarHandle.storeStoreFence();
                            composer2.updateValue(objRememberedValue7);
                        }
                        ButtonHelper.button((Function0) objRememberedValue7, buttonShape, sizeModifier, false, buttonPalette, ButtonContents.content, composer2, 1573248, 40);
                        TextBlock.render("Нажми — запись начнётся сразу",
                                null, ((AppTheme) composer2.consume(LocalAppTheme.local)).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer2, 6, 0, 262138);
                        // The status message is shown only when it is non-null and no session is
                        // active. If either condition fails, str becomes null and the empty group
                        // is chosen.
                        String str = (String) phoneSettingsStore.statusMessage.getValue();
                        if (str == null || (JSONObject) phoneSettingsStore.activeSession.getValue() != null) {
                            str = null;
                        }
                        if (str == null) {
                            composer2.startReplaceGroup(1677871902);
                            composer2.endReplaceGroup(false);
                        } else {
                            composer2.startReplaceGroup(1677871903);
                            UiModifier warningPadding = Modifiers.symmetricPadding(modifier, 32.0f, 0.0f, 2);
                            VerticalAlignment centerVertically = ContentAlignment.centerVertically;
                            RowPolicy rowPolicy = RowLayouts.row(Arrangements.start, centerVertically, composer2, 48);
                            int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                            LocalValues localValues3 = composer2.currentCompositionLocalMap();
                            UiModifier materialized3 = LayoutModifierChain.materialize(composer2, warningPadding);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer2, localValues3);
                            NodeUpdates.setKeyHash(hashCode2, composer2, setKeyHash, composer2);
                            NodeUpdater.set(setModifier, composer2, materialized3);
                            VectorIcon warningIcon = IconCache.warning;
                            // The warning icon is built once and kept in a static field, so later
                            // calls and other instances reuse the same vector. Its path is a
                            // triangle with corners (1,21), (23,21) and (12,2), plus two
                            // rectangles spanning x 11 to 13, at y 16 to 18 and y 10 to 14, filled
                            // with black.
                            if (warningIcon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.fillType;
                                long black = Palette.black;
                                FillColor fillColor = new FillColor(black);
                                PathCommands pathCommands = new PathCommands();
                                pathCommands.moveTo(1.0f, 21.0f);
                                pathCommands.horizontalLineRelative(22.0f);
                                pathCommands.lineTo(12.0f, 2.0f);
                                pathCommands.lineTo(1.0f, 21.0f);
                                pathCommands.close();
                                pathCommands.moveTo(13.0f, 18.0f);
                                pathCommands.horizontalLineRelative(-2.0f);
                                pathCommands.verticalLineRelative(-2.0f);
                                pathCommands.horizontalLineRelative(2.0f);
                                pathCommands.verticalLineRelative(2.0f);
                                pathCommands.close();
                                pathCommands.moveTo(13.0f, 14.0f);
                                pathCommands.horizontalLineRelative(-2.0f);
                                pathCommands.verticalLineRelative(-4.0f);
                                pathCommands.horizontalLineRelative(2.0f);
                                pathCommands.verticalLineRelative(4.0f);
                                pathCommands.close();
                                VectorIconBuilder.addPath(builder, pathCommands.nodes, fillColor, 14336);
                                warningIcon = builder.build();
                                IconCache.warning = warningIcon;
                            }
                            // The icon and the message text use the same ARGB value.
                            Icon2.icon(warningIcon, null, null, ColorValues.fromArgb(4294939904L), composer2, 3120, 4);
                            Gap.add(composer2, PaddingHelper.width(modifier, 8.0f));
                            TextBlock.render(str, null, ColorValues.fromArgb(4294939904L), null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer2, 384, 0, 262138);
                            // true closes the row node opened above, then false closes the warning
                            // group.
                            composer2.endReplaceGroup(true);
                            composer2.endReplaceGroup(false);
                        }
                        // This closes the column node of the button area.
                        composer2.endReplaceGroup(true);
                        // A pending item read from the store's state adds a section. Its action
                        // holds the store and that item and is rebuilt when either changes.
                        JSONObject pendingItem = (JSONObject) StateValues.current(phoneSettingsStore.pendingItem);
                        if (pendingItem == null) {
                            composer2.startReplaceGroup(-383067254);
                        } else {
                            composer2.startReplaceGroup(-383067253);
                            boolean zChanged6 = composer2.changedInstance(phoneSettingsStore) | composer2.changedInstance(pendingItem);
                            Object objRememberedValue8 = composer2.nextSlot();
                            if (zChanged6 || objRememberedValue8 == empty) {
                                PhoneActionHolder actionHolder = new PhoneActionHolder(1);
                                objRememberedValue8 = actionHolder;
                                actionHolder.state0 = phoneSettingsStore;
                                actionHolder.state1 = pendingItem;
                                VarHandle.storeStoreFence();
                                composer2.updateValue(objRememberedValue8);
                            }
                            ComposeWidgets.section(null, null, (Function1) objRememberedValue8, composer2, 0, 3);
                        }
                        composer2.endReplaceGroup(false);
                        Gap.add(composer2, PaddingHelper.height(modifier, 24.0f));
                        // This closes the outer scrolling column. When shouldExecute returns
                        // false, skipToGroupEnd skips the whole group instead.
                        composer2.endReplaceGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch draws the settings page: the same scrolling column as branch 1, then
                // a language card, four store sections, conversation and storage sections, an
                // update link and a closing privacy note.
                case 2: {
                    JSONObject jSONObject4 = (JSONObject) this.state1;
                    ArrayList list = (ArrayList) this.state2;
                    PhoneSettingsStore phoneSettingsStore2 = (PhoneSettingsStore) this.state3;
                    SettingsScope settingsScope = (SettingsScope) this.state0;
                    ModeScope modeScope2 = (ModeScope) obj;
                    UiComposer composer3 = (UiComposer) obj2;
                    int iIntValue2 = (Integer) obj3;
                    modeScope2.getClass();
                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= composer3.changed(modeScope2) ? 4 : 2;
                    }
                    if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                        UiModifier scrollModifier = BoxMeasurePolicy.scrollable(
                                Modifiers.withPadding(modifier, modeScope2).then(PaddingHelper.fillMaxSize),
                                BoxMeasurePolicy.rememberScroll(composer3), true);
                        MeasureSlot columnPolicy = Measurer.column(arrangementTop, ContentAlignment.start, composer3, 0);
                        int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                        LocalValues localValues4 = composer3.currentCompositionLocalMap();
                        UiModifier materialized4 = LayoutModifierChain.materialize(composer3, scrollModifier);
                        UiNodes.companion.getClass();
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(SymbolCompositionKeys.measurePolicy, composer3, columnPolicy);
                        NodeUpdater.set(SymbolCompositionKeys.localMap, composer3, localValues4);
                        Integer integer = hashCode2;
                        NodeUpdater.set(SymbolCompositionKeys.compositeKeyHash, composer3, integer);
                        NodeUpdater.applyKeyHash(composer3);
                        NodeUpdater.set(SymbolCompositionKeys.modifier, composer3, materialized4);
                        // The language card's action is rebuilt when the JSON object, the list or
                        // the store changes.
                        boolean zChanged7 = composer3.changedInstance(jSONObject4) | composer3.changedInstance(list) | composer3.changedInstance(phoneSettingsStore2);
                        Object objRememberedValue9 = composer3.nextSlot();
                        if (zChanged7 || objRememberedValue9 == empty) {
                            SettingsCard settingsCard = new SettingsCard(16);
                            objRememberedValue9 = settingsCard;
                            settingsCard.state0 = jSONObject4;
                            settingsCard.state1 = list;
                            settingsCard.state2 = phoneSettingsStore2;
                            VarHandle.storeStoreFence();
                            composer3.updateValue(objRememberedValue9);
                        }
                        ComposeWidgets.section("Языки",
                                "Языки разговора — в его сценарии. Второй язык нужен, когда собеседник определяется сам, а облака нет (без интернета): тогда распознаёт телефон на этом языке.",
                                (Function1) objRememberedValue9, composer3, 54, 0);
                        // These four sections take only the store and the composer, with no action
                        // built here.
                        SettingsSections.primarySection(phoneSettingsStore2, composer3, 0);
                        SettingsSections.secondarySection(phoneSettingsStore2, composer3, 0);
                        SettingsSections.extraSection(phoneSettingsStore2, composer3, 0);
                        SettingsSections.detailSection(phoneSettingsStore2, composer3, 0);
                        boolean zChanged8 = composer3.changedInstance(jSONObject4) | composer3.changedInstance(phoneSettingsStore2);
                        Object objRememberedValue10 = composer3.nextSlot();
                        if (zChanged8 || objRememberedValue10 == empty) {
                            PhoneActionHolder actionHolder = new PhoneActionHolder(3);
                            objRememberedValue10 = actionHolder;
                            actionHolder.state1 = jSONObject4;
                            actionHolder.state0 = phoneSettingsStore2;
                            VarHandle.storeStoreFence();
                            composer3.updateValue(objRememberedValue10);
                        }
                        ComposeWidgets.section("Разговор",
                                "Для всех разговоров. Языки и перевод «вживую / после паузы» — в сценарии разговора.",
                                (Function1) objRememberedValue10, composer3, 54, 0);
                        boolean zChanged9 = composer3.changedInstance(jSONObject4) | composer3.changedInstance(phoneSettingsStore2);
                        Object objRememberedValue11 = composer3.nextSlot();
                        if (zChanged9 || objRememberedValue11 == empty) {
                            PhoneActionHolder actionHolder = new PhoneActionHolder(4);
                            objRememberedValue11 = actionHolder;
                            actionHolder.state1 = jSONObject4;
                            actionHolder.state0 = phoneSettingsStore2;
                            VarHandle.storeStoreFence();
                            composer3.updateValue(objRememberedValue11);
                        }
                        ComposeWidgets.section("Хранение",
                                "Текст и обработки остаются, удаляется только звук.",
                                (Function1) objRememberedValue11, composer3, 54, 0);
                        // The update link sits in its own group, and its action is keyed only on
                        // settingsScope.
                        composer3.startReplaceGroup(2023062264);
                        boolean zChanged10 = composer3.changedInstance(settingsScope);
                        Object objRememberedValue12 = composer3.nextSlot();
                        if (zChanged10 || objRememberedValue12 == empty) {
                            SettingsUpdate settingsUpdate = new SettingsUpdate(25);
                            objRememberedValue12 = settingsUpdate;
                            settingsUpdate.state0 = settingsScope;
                            VarHandle.storeStoreFence();
                            composer3.updateValue(objRememberedValue12);
                        }
                        SettingsLinks.link("Обновления", null, (Function1) objRememberedValue12, composer3, 6,
                                2);
                        composer3.endReplaceGroup(false);
                        // The note's ConfirmAction(25) has no keys, so it is created once and kept
                        // for the life of the slot.
                        Object objRememberedValue13 = composer3.nextSlot();
                        if (objRememberedValue13 == empty) {
                            objRememberedValue13 = new ConfirmAction(25);
                            composer3.updateValue(objRememberedValue13);
                        }
                        ComposeWidgets.section(null,
                                "Звук и текст хранятся только на телефоне. В ИИ уходит только текст фраз — когда перевод ИИ включён; в облачное распознавание — звук фраз, когда оно включено.",
                                (Function1) objRememberedValue13, composer3, 432, 1);
                        Gap.add(composer3, PaddingHelper.height(modifier, 24.0f));
                        composer3.endReplaceGroup(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch is a dropdown field. The state1 options, state2 selected value and
                // state3 label go into a text field, and the menu is built by a new arity-4
                // instance that shares the expanded holder.
                case 3: {
                    List list = (List) this.state1;
                    Object selected = this.state2;
                    String label = (String) this.state3;
                    Function1 onSelect = (Function1) this.state0;
                    ContentScope contentScope = (ContentScope) obj;
                    UiComposer composer4 = (UiComposer) obj2;
                    int iIntValue3 = (Integer) obj3;
                    contentScope.getClass();
                    if ((iIntValue3 & 6) == 0) {
                        iIntValue3 |= composer4.changed(contentScope) ? 4 : 2;
                    }
                    if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 19) != 18)) {
                        // expanded starts as false and lives in the slot. The open and dismiss
                        // actions below are created once around that same holder, so they need no
                        // keys.
                        Object objRememberedValue14 = composer4.nextSlot();
                        if (objRememberedValue14 == empty) {
                            objRememberedValue14 = StateFactory.create(Boolean.FALSE);
                            composer4.updateValue(objRememberedValue14);
                        }
                        final MutableHolder expanded = (MutableHolder) objRememberedValue14;
                        ColumnPolicy boxPolicy = BoxLayout.boxPolicy(ContentAlignment.topStart, false);
                        int hashCode3 = Long.hashCode(composer4.compoundKeyHash);
                        LocalValues localValues5 = composer4.currentCompositionLocalMap();
                        UiModifier materialized5 = LayoutModifierChain.materialize(composer4, modifier);
                        UiNodes.companion.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(SymbolCompositionKeys.measurePolicy, composer4, boxPolicy);
                        NodeUpdater.set(SymbolCompositionKeys.localMap, composer4, localValues5);
                        Integer integer = hashCode3;
                        NodeUpdater.set(SymbolCompositionKeys.compositeKeyHash, composer4, integer);
                        NodeUpdater.applyKeyHash(composer4);
                        NodeUpdater.set(SymbolCompositionKeys.modifier, composer4, materialized5);
                        Object objRememberedValue15 = composer4.nextSlot();
                        if (objRememberedValue15 == empty) {
                            MutableHolderAction expandAction = new MutableHolderAction(5);
                            objRememberedValue15 = expandAction;
                            expandAction.state0 = expanded;
                            VarHandle.storeStoreFence();
                            composer4.updateValue(objRememberedValue15);
                        }
                        Function0 action2 = (Function0) objRememberedValue15;
                        // The field wrapper and the label holder are new on each call;
                        // ComposeLambdas.remember receives them under fixed keys.
                        Wrapper fieldWrapper = new Wrapper(6);
                        fieldWrapper.state0 = list;
                        fieldWrapper.state1 = selected;
                        VarHandle.storeStoreFence();
                        ComposableBlock fieldContent = ComposeLambdas.remember(-508153866, fieldWrapper, composer4);
                        NameHolder labelHolder = new NameHolder(4);
                        labelHolder.state0 = label;
                        VarHandle.storeStoreFence();
                        // Bits 1 to 3 of the flags move to bits 4 to 6 and are combined with
                        // 0xc00006. Example: flags 4 give 4 << 3 = 32 = 0x20, so 0xc00026 is
                        // passed.
                        TextFieldHelper.field(action2, contentScope, null, false, null, fieldContent, null, null, null, null, ComposeLambdas.remember(-1329218495, labelHolder, composer4),
                                composer4, iIntValue3 << 3 & 0x70 | 0xc00006, 32636);
                        boolean zBooleanValue = (Boolean) expanded.getValue();
                        Object objRememberedValue16 = composer4.nextSlot();
                        if (objRememberedValue16 == empty) {
                            MutableHolderAction dismissAction = new MutableHolderAction(6);
                            objRememberedValue16 = dismissAction;
                            dismissAction.state0 = expanded;
                            VarHandle.storeStoreFence();
                            composer4.updateValue(objRememberedValue16);
                        }
                        Function0 action22 = (Function0) objRememberedValue16;
                        TypeScale typeScale = ((AppTheme) composer4.consume(LocalAppTheme.local)).shapes.menuShape;
                        // The menu content is branch 4 of this class, and its fields are set to
                        // match the casts branch 4 performs.
                        ComposeLambdaImpl menuContent = new ComposeLambdaImpl(4);
                        menuContent.state1 = list;
                        menuContent.state2 = selected;
                        menuContent.state3 = onSelect;
                        menuContent.state0 = expanded;
                        VarHandle.storeStoreFence();
                        SwitchHelper.menu(zBooleanValue, action22, null, 0L, null, null, typeScale, 0L, 0.0f, ComposeLambdas.remember(-161735574, menuContent, composer4), composer4,
                                48);
                        composer4.endReplaceGroup(true);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch builds one menu entry per Pair in state1, in list order.
                case 4: {
                    Iterable items = (List) this.state1;
                    Object selected = this.state2;
                    Function1 onSelect = (Function1) this.state3;
                    MutableHolder expanded = (MutableHolder) this.state0;
                    ItemColumnScope itemColumnScope = (ItemColumnScope) obj;
                    UiComposer composer5 = (UiComposer) obj2;
                    int iIntValue4 = (Integer) obj3;
                    itemColumnScope.getClass();
                    // This branch has no scope check, so bit 4 stands in where the other branches
                    // use 18. Flags 16 give 16 & 17 = 16 and a false second argument.
                    if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                        for (Pair optionItem : (Iterable<Pair>) items) {
                            Object value = optionItem.value;
                            String itemLabel = (String) optionItem.label;
                            // The selected icon is attached to every item whose value matches
                            // state2 under Equality.same, so repeated values can each show it.
                            ComposableBlock selectedIcon = Intrinsics.areEqual(value, selected) ? IconSlots.selectedIcon : null;
                            NameHolder labelHolder = new NameHolder(9);
                            labelHolder.state0 = itemLabel;
                            VarHandle.storeStoreFence();
                            ComposableBlock itemText = ComposeLambdas.remember(-179332351, labelHolder, composer5);
                            // Each item's action captures onSelect, its value and the expanded
                            // holder, and is rebuilt when onSelect or the value changes. Slots are
                            // read once per item, so their number follows the list size.
                            boolean zChanged11 = composer5.changed(onSelect) | composer5.changedInstance(value);
                            Object objRememberedValue17 = composer5.nextSlot();
                            if (zChanged11 || objRememberedValue17 == empty) {
                                ItemAction itemAction = new ItemAction(5);
                                objRememberedValue17 = itemAction;
                                itemAction.state0 = onSelect;
                                itemAction.state1 = value;
                                itemAction.state2 = expanded;
                                VarHandle.storeStoreFence();
                                composer5.updateValue(objRememberedValue17);
                            }
                            SwitchHelper.menuItem(itemText, (Function0) objRememberedValue17, null, null, selectedIcon, false, null, null, composer5, 6, 492);
                        }
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    Function2 labelProvider = (Function2) this.state1;
                    ButtonSlot buttonSlot = (ButtonSlot) this.state2;
                    Function3 content = (Function3) this.state3;
                    Function0 action23 = (Function0) this.state0;
                    ChipRowScope rowScope = (ChipRowScope) obj;
                    UiComposer composer6 = (UiComposer) obj2;
                    int iIntValue5 = (Integer) obj3;
                    if ((iIntValue5 & 6) == 0) {
                        iIntValue5 |= composer6.changed(rowScope) ? 4 : 2;
                    }
                    if (composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 19) != 18)) {
                        // The label comes from invoking state1 with the composer. A blank result
                        // is passed to Requirements.fail before anything is drawn.
                        String str5 = (String) labelProvider.invoke(composer6, 0);
                        if (TextChecks.isBlank(str5)) {
                            Requirements.fail("Label must not be blank");
                        }
                        buttonSlot.getClass();
                        Boolean isTrue = Boolean.TRUE;
                        // Bits 1 to 3 of the flags move to bits 10 to 12. Example: flags 4 give 4
                        // << 9 = 2048 (0x800), which the 0x1c00 mask keeps.
                        Integer integer = iIntValue5 << 9 & 0x1c00;
                        ChipHelper.instance.draw(str5, isTrue, rowScope, content, action23, composer6, integer);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    PhoneSettingsStore phoneSettingsStore3 = (PhoneSettingsStore) this.state1;
                    JSONObject jSONObject6 = (JSONObject) this.state2;
                    ReadableState keyServiceState = (MutableHolder) this.state0;
                    String str6 = (String) this.state3;
                    ItemColumnScope itemColumnScope2 = (ItemColumnScope) obj;
                    UiComposer composer7 = (UiComposer) obj2;
                    int iIntValue6 = (Integer) obj3;
                    itemColumnScope2.getClass();
                    if (composer7.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                        // getString and getJSONObject throw on a missing "id" or "access". The
                        // access section always renders before the optional note.
                        String serviceId = jSONObject6.getString("id");
                        serviceId.getClass();
                        JSONObject access = jSONObject6.getJSONObject("access");
                        access.getClass();
                        SettingsSections.serviceAccessSection(phoneSettingsStore3, serviceId, access, composer7, 0);
                        // The note appears only when state0 holds a service with a non-empty id
                        // that is not the same as state3. Example: state3 "a" with a held id "b"
                        // shows it, while id "a" or "" hides it.
                        JSONObject soleKeyService = (JSONObject) keyServiceState.getValue();
                        if (soleKeyService != null) {
                            String strOptString6 = soleKeyService.optString("id");
                            strOptString6.getClass();
                            if (strOptString6.length() > 0 && !Intrinsics.areEqual(soleKeyService.optString("id"), str6)) {
                                jSONObject = soleKeyService;
                            }
                        }
                        if (jSONObject == null) {
                            composer7.startReplaceGroup(839241900);
                            composer7.endReplaceGroup(false);
                        } else {
                            composer7.startReplaceGroup(839241901);
                            String string4 = jSONObject.getString("name");
                            String str7 = jSONObject.getString("model");
                            // The text says this service has no key and names the service now
                            // translating as name (model). Both fields are read with getString and
                            // must exist.
                            String message = "У этого сервиса нет ключа — сейчас переводит "
                                    + string4 + " (" + str7 + ").";
                            UiModifier textPadding = Modifiers.sidePadding(BaseModifier.instance, 16.0f, 0.0f, 16.0f, 12.0f, 2);
                            ThemeLocal themeLocal = LocalAppTheme.local;
                            TextStyleSpec caption = ((AppTheme) composer7.consume(themeLocal)).typography.caption;
                            TextBlock.render(message, textPadding, ((AppTheme) composer7.consume(themeLocal)).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer7,
                                    48, 0, 131064);
                            composer7.endReplaceGroup(false);
                        }
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return unit;
                }
                // This branch is a modifier factory. It returns PainterHelper.modify applied to
                // the incoming modifier, or the base modifier instance when any condition below
                // fails.
                default: {
                    FillColor fillColor = (FillColor) this.state1;
                    PreferenceEntity preferenceEntity = (PreferenceEntity) this.state2;
                    ColorProvider colorProvider = (ColorProvider) this.state3;
                    long j2 = colorProvider.packedSize;
                    PainterHelper2 painterHelper2 = (PainterHelper2) this.state0;
                    UiModifier incoming = (UiModifier) obj;
                    UiComposer composer8 = (UiComposer) obj2;
                    ((Integer) obj3).getClass();
                    composer8.startReplaceGroup(-84507373);
                    boolean zBooleanValue2 = (Boolean) composer8.consume(ContentColors.localEnabled);
                    boolean zChanged12 = composer8.changedBoolean(zBooleanValue2);
                    int specified = 1;
                    Object objRememberedValue18 = composer8.nextSlot();
                    // The holder is rebuilt whenever the enabled value from
                    // ContentColors.localEnabled changes. It starts with an empty pending
                    // reference and progress 0.
                    if (zChanged12 || objRememberedValue18 == empty) {
                        Holder newHolder = new Holder();
                        objRememberedValue18 = newHolder;
                        newHolder.enabled = zBooleanValue2;
                        newHolder.pending = new AtomicReference<>(null);
                        newHolder.progress = new MutableFloat(0.0F);
                        VarHandle.storeStoreFence();
                        composer8.updateValue(objRememberedValue18);
                    }
                    Holder holder = (Holder) objRememberedValue18;
                    // 16L marks an unspecified color value.
                    int hasColor = fillColor.value == 16L ? 0 : specified;
                    // All four conditions must hold: the provider is active, the preference is
                    // enabled, the packed size is specified and the fill colour is specified.
                    if (((Provider) (ProviderKey) composer8.consume(ContentColors.localProvider)).isActive() && preferenceEntity.isEnabled()
                            && PackedLong.isSpecified(j2) && hasColor != 0) {
                        composer8.startReplaceGroup(-707487962);
                        ShaderSource source = colorProvider.source;
                        PackedLong boxedSize = PackedLong.box(j2);
                        boolean zChanged13 = composer8.changedInstance(holder);
                        Object objRememberedValue19 = composer8.nextSlot();
                        if (zChanged13 || objRememberedValue19 == empty) {
                            // The image effect's action depends only on the holder.
                            objRememberedValue19 = new ScopeAction(holder, null, 17);
                            composer8.updateValue(objRememberedValue19);
                        }
                        ImageEffect.run(source, boxedSize, (Function2) objRememberedValue19, composer8);
                        // The modifying action is rebuilt when the holder, painter helper, colour
                        // provider, preference or fill colour changes. colorProvider and fillColor
                        // are tested with changed, the others with changedInstance.
                        boolean zChanged14 = composer8.changedInstance(holder) | composer8.changedInstance(painterHelper2) | composer8.changed(colorProvider)
                                | composer8.changedInstance(preferenceEntity) | composer8.changed(fillColor);
                        Object objRememberedValue20 = composer8.nextSlot();
                        if (zChanged14 || objRememberedValue20 == empty) {
                            ScopeHolder scopeHolder = new ScopeHolder(3);
                            objRememberedValue20 = scopeHolder;
                            scopeHolder.state1 = holder;
                            scopeHolder.state2 = painterHelper2;
                            scopeHolder.state0 = colorProvider;
                            scopeHolder.state3 = preferenceEntity;
                            scopeHolder.state4 = fillColor;
                            VarHandle.storeStoreFence();
                            composer8.updateValue(objRememberedValue20);
                        }
                        modifier = PainterHelper.modify(incoming, (Function1) objRememberedValue20);
                        composer8.endReplaceGroup(false);
                    } else {
                        composer8.startReplaceGroup(-705473241);
                        composer8.endReplaceGroup(false);
                    }
                    // This closes the group opened at the top of the branch; both paths have
                    // already closed their own inner group.
                    composer8.endReplaceGroup(false);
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
}
