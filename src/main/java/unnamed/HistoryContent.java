/*
 * Renders two parts of a history screen from one Function3, chosen by the type passed to
 * the constructor. Type 0 lays out a padded column holding a search surface, a row of four
 * segmented filter buttons, an empty-state block when the record list is empty, and a lazy list
 * whose content object is remembered across recompositions. Type 1 lays out the date and summary
 * lines of one JSON record, then either a play button or a note about missing audio. Both branches
 * read the same four Object fields but cast them to different types, so the creator must fill them
 * to match the type before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// type 0: body of the history list screen; type 1: details row of a history card
public final class HistoryContent implements Function3 {
    /**
     * Used by both branches: type 0 hands it to the list content, and type 1 asks it for display
     * names of the record's languages.
     */
    public JsonSource translator;
    /**
     * Type 0 casts this to an ArrayList of records, type 1 to the JSONObject of a single record; a
     * value of the wrong kind makes invoke fail with ClassCastException at the cast.
     */
    public Object records;
    /**
     * Holder handed to the list content in type 0; in type 1 the File of the record's audio, where
     * null hides the play button.
     */
    public Object selectedFilter;
    /**
     * Holder of the search text in type 0, whose emptiness switches the empty-state icon and
     * texts; in type 1 the playback state captured by the play callback.
     */
    public Object searchQuery;
    /**
     * Holder of the selected filter key in type 0, read by the chips and captured by their click
     * tasks; in type 1 the record type string.
     */
    public Object filterState;
    /**
     * Any value other than 0 runs the record-details branch, since the switch has only case 0 and
     * default.
     */
    public final int type;

    public HistoryContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an unused slot; every remember block below
        // compares against it so its object is created on the first pass.
        Object empty = Composer.Companion.getEmpty();
        // Factory passed to createNode for every column, row and box node emitted in both
        // branches.
        var nodeFactory = ComposeUiNode.Companion.getConstructor();
        var top = Arrangement.INSTANCE.getTop();
        switch (type) {
            case 0: {
                var modifierSetter = ComposeUiNode.Companion.getSetModifier();
                var hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                var localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                var policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                ArrayList records = (ArrayList) this.records;
                State selectedFilter = (State) this.selectedFilter;
                JsonSource phoneSettingsStore = translator;
                MutableState searchQuery = (MutableState) this.searchQuery;
                MutableState filterState = (MutableState) this.filterState;
                PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int n = (Integer) p3;
                // The low bits of n carry change flags for the padding argument. When bits 2 and 4
                // are both clear, the caller supplied none, so the composer is asked and 4
                // (changed) or 2 (same) is set. For n = 0 and a changed padding, n becomes 4.
                if ((n & 6) == 0) {
                    n |= composer.changed(padding) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 1, 2 and 16. Work is skipped only when the masked value
                // is exactly 18, that is bit 16 and flag 2 set and bit 1 clear. Example: n = 18
                // gives 18 and may skip, while n = 20 gives 16 and executes.
                if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = PaddingKt.padding(modifier, padding);
                    // Column with top arrangement and start alignment. Its policy, locals,
                    // composite hash and materialized modifier are all gathered before startNode
                    // so they can be written to the node just created or reused.
                    var columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int hashMod = Long.hashCode(composer.getCompositeKeyHashCode());
                    var local = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Every node here follows the same order: startNode, create a node when
                    // inserting or reuse the existing one otherwise, then apply policy, locals,
                    // hash and modifier through the setters. The matching endGroup(true) closes
                    // the node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer, columnPolicy);
                    NodeUpdater.set(localsSetter, composer, local);
                    NodeUpdater.set(hashSetter, composer, hashMod);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(modifierSetter, composer, columnModifier);
                    Shape shape = RoundedCornerShapeKt.getCircleShape();
                    // The accent color of the current theme fills the search surface; the chips
                    // below derive their colors from the same accent.
                    long backColor = composer.consume(LocalAppTheme.CURRENT).colors.accent;
                    Modifier fM = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier mod = Container.padding(fM, 16.0F, 0.0F);
                    SearchFieldContent searchContent = new SearchFieldContent(0);
                    searchContent.state = searchQuery;
                    // Keeps the store of the state field ordered before the later store that hands
                    // the content object to the lambda factory.
                    VarHandle.storeStoreFence();
                    Surfaces.surface(mod, shape, backColor, 0L, 0.0F, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1861926026, true, searchContent, composer, 54), composer, 0, 120);
                    MutableState query = searchQuery;
                    // Four fixed options. The first has a null key, and the other three carry type
                    // strings; conversation and dictation are also the strings the details branch
                    // compares with. Each chip's click task captures its key together with the
                    // filter holder.
                    List filters = CollectionsKt.listOf(new Pair[]{
                        new Pair(null, "\u0412\u0441\u0435"),
                        new Pair("conversation", "\u0420\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u044b"),
                        new Pair("memo", "\u0414\u0438\u043a\u0442\u043e\u0444\u043e\u043d"),
                        new Pair("dictation", "\u0414\u0438\u043a\u0442\u043e\u0432\u043a\u0438")
                    });
                    Modifier flowM = Container.padding(fM, 16.0F, 12.0F);
                    // Buttons are spaced by the segmented border width and centered vertically in
                    // a row padded 16 by 12 around the full width.
                    var flowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(SegmentedDefaults.BORDER_WIDTH), Alignment.Companion.getCenterVertically(), composer, 0);
                    int flowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    var flowLocal = composer.getCurrentCompositionLocalMap();
                    Modifier flowPatchedMod = ComposedModifierKt.materializeModifier(composer, flowM);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer, flowPolicy);
                    NodeUpdater.set(localsSetter, composer, flowLocal);
                    NodeUpdater.set(hashSetter, composer, flowHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(modifierSetter, composer, flowPatchedMod);
                    // Wraps the whole loop in its own replace group, closed by the first
                    // endGroup(false) after the loop, before the row node itself is closed.
                    composer.startReplaceGroup(1067466692);
                    Iterator iterator = filters.iterator();
                    int flowIdx = 0;
                    while (iterator.hasNext()) {
                        Object optObj = iterator.next();
                        // itemIdx is computed first, but flowIdx keeps the current position for
                        // the shape choice and advances only at the end of the iteration.
                        int itemIdx = flowIdx + 1;
                        // A negative index appears only if the int counter wraps past
                        // Integer.MAX_VALUE; with four options this guard never fires.
                        if (flowIdx < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair opt = (Pair) optObj;
                        String optKey = (String) opt.getFirst();
                        String optLabel = (String) opt.getSecond();
                        // A chip is selected when the current filter value equals its key.
                        boolean selected = Intrinsics.areEqual((String) filterState.getValue(), optKey);
                        // The click task is rebuilt when this option's key differs from the last
                        // composition or the slot is new; otherwise the remembered task is reused,
                        // so the button keeps the same callback instance.
                        boolean needOnClickUpdate = composer.changed(optKey);
                        Object onClickObj = composer.rememberedValue();
                        if (needOnClickUpdate || onClickObj == empty) {
                            ClickAction task = new ClickAction(24);
                            onClickObj = task;
                            task.first = optKey;
                            task.second = filterState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClickObj);
                        }
                        Function0 onClick = (Function0) onClickObj;
                        Modifier chipWeight = new LayoutWeightElement(1.0F, true);
                        Object semanticsObj = composer.rememberedValue();
                        // Remembered with no change keys, so the semantics object made on the
                        // first pass is reused from then on.
                        if (semanticsObj == empty) {
                            semanticsObj = new ChipSemantics(0);
                            composer.updateRememberedValue(semanticsObj);
                        }
                        Modifier chipM = SemanticsModifierKt.semantics(chipWeight, false, (Function1) semanticsObj);
                        Shape buttonShape;
                        // The first chip takes the start shape, the last the end shape, and the
                        // rest the middle shape; with four options that gives start, middle,
                        // middle, end. A one-item list would get the start shape because index 0
                        // is tested first. Each branch uses its own group key.
                        if (flowIdx == 0) {
                            composer.startReplaceGroup(1269486530);
                            buttonShape = SegmentedDefaults.startShape();
                            composer.endReplaceGroup();
                        } else if (flowIdx == filters.size() - 1) {
                            composer.startReplaceGroup(1269489731);
                            buttonShape = SegmentedDefaults.endShape();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1269492545);
                            buttonShape = SegmentedDefaults.middleShape();
                            composer.endReplaceGroup();
                        }
                        float defaultSize = ChipDefaults.DEFAULT_SIZE;
                        SegmentedButtonColors labelStyle = ChipDefaults.colors(composer.consume(LocalAppTheme.CURRENT).colors.accent, composer, 0);
                        PaddingValues contentPadding = Paddings.paddingValues(2);
                        LabelContent labelContent = new LabelContent(2);
                        labelContent.text = optLabel;
                        VarHandle.storeStoreFence();
                        // Each button receives its selection flag, the remembered click task, the
                        // weighted semantics modifier, its position-based shape, colors derived
                        // from the accent, and a label lambda holding optLabel.
                        SegmentedButtons.button(selected, onClick, chipM, 0.0F, false, buttonShape, labelStyle, null, contentPadding, (Function2) ComposableLambdaKt.rememberComposableLambda(-1268037024, true, labelContent, composer, 54), composer, 0, 0, 24);
                        flowIdx = itemIdx;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The empty-state block appears only when there are no records; in both cases
                    // the lazy list further down is still emitted.
                    if (records.isEmpty()) {
                        composer.startReplaceGroup(1847689371);
                        Modifier emptyOuterMod = Container.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F, 32.0F);
                        var emptyPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        var emptyLocal = composer.getCurrentCompositionLocalMap();
                        Modifier emptyMod = ComposedModifierKt.materializeModifier(composer, emptyOuterMod);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policySetter, composer, emptyPolicy);
                        NodeUpdater.set(localsSetter, composer, emptyLocal);
                        NodeUpdater.set(hashSetter, composer, emptyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(modifierSetter, composer, emptyMod);
                        Modifier emptyIconMod = PaddingHelper.size(modifier, 96.0F);
                        ImageVector placeholder = FilledIconsKt.getTextFields();
                        // The icon painter is rebuilt when the placeholder vector changes;
                        // otherwise the painter remembered in the slot is reused.
                        Painter iconPainter = VectorPainterKt.rememberVectorPainter(placeholder, composer, 0);
                        Modifier iconClip = PainterModifierKt.paint(emptyIconMod, iconPainter, true, Alignment.Companion.getCenter(), ContentScale.Companion.getInside(), 1.0F, null);
                        var themeKey = LocalAppTheme.CURRENT;
                        // The 96-size painted icon gets the theme's icon background, clipped to a
                        // circle.
                        Modifier iconWithBg = BackgroundModifier.background(iconClip, composer.consume(themeKey).colors.iconBackground, RoundedCornerShapeKt.getCircleShape());
                        var iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        var boxLocal = composer.getCurrentCompositionLocalMap();
                        Modifier boxMod = ComposedModifierKt.materializeModifier(composer, iconWithBg);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policySetter, composer, iconBoxPolicy);
                        NodeUpdater.set(localsSetter, composer, boxLocal);
                        NodeUpdater.set(hashSetter, composer, boxHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(modifierSetter, composer, boxMod);
                        // The icon depends on the search text: the history icon for an empty query
                        // and the search icon otherwise. It is 40 in size and tinted with the
                        // theme's icon tint.
                        IconViews.icon(((String) query.getValue()).length() == 0 ? HistoryIcon.get() : ComposeWidgets.getSearchIcon(), null, PaddingHelper.size(modifier, 40.0F),
                                composer.consume(themeKey).colors.iconTint, composer, 0, 0);
                        composer.endNode();
                        // The title follows the same test: the first string for an empty query,
                        // the second when a search matched no records.
                        String emptyTextStr = ((String) query.getValue()).length() == 0
                                ? "\u0417\u0430\u043f\u0438\u0441\u0435\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442"
                                : "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c";
                        TextStyle emptyTitleStyle = composer.consume(themeKey).typography.titleLarge;
                        Texts.text(emptyTextStr, Container.paddingEach(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, emptyTitleStyle, composer, 0, 0, 131068);
                        // The secondary explanatory line shows only for an empty query. The else
                        // branch opens an empty group under another key, so the endGroup after the
                        // if/else is balanced in both cases.
                        if (((String) query.getValue()).length() == 0) {
                            composer.startReplaceGroup(-1883793772);
                            long secondaryText = composer.consume(themeKey).colors.secondaryText;
                            Texts.text("\u0417\u0434\u0435\u0441\u044c \u0431\u0443\u0434\u0443\u0442 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u044b, \u0434\u0438\u043a\u0442\u043e\u0444\u043e\u043d \u0438 \u0434\u0438\u043a\u0442\u043e\u0432\u043a\u0438 \u2014 \u0441\u043e \u0437\u0432\u0443\u043a\u043e\u043c, \u0442\u0435\u043a\u0441\u0442\u043e\u043c \u0438 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430\u043c\u0438.",
                                    Container.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondaryText, null, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, composer.consume(TextKt.getLocalTextStyle()), composer, 0, 0, 261112);
                        } else {
                            composer.startReplaceGroup(-1894207602);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // A non-empty list still opens a group under a different key, so the
                        // shared endGroup(false) after it always has one group to close.
                        composer.startReplaceGroup(1838051037);
                    }
                    composer.endReplaceGroup();
                    PaddingValues listPadding = Paddings.paddingValuesOf(16.0F, 16.0F, 24.0F, 2);
                    var listSpacing = Arrangements.spacedBy(2.0F);
                    // The content object is rebuilt when the records instance, the filter holder
                    // or the settings store changes. The bitwise OR runs all three changed calls
                    // on every pass instead of stopping at the first true.
                    boolean needColumnUpdate = composer.changedInstance(records) | composer.changed(selectedFilter) | composer.changedInstance(phoneSettingsStore);
                    Object columnInnerContentObj = composer.rememberedValue();
                    if (needColumnUpdate || columnInnerContentObj == empty) {
                        ListContent columnInner = new ListContent(12);
                        columnInnerContentObj = columnInner;
                        columnInner.items = records;
                        columnInner.store = phoneSettingsStore;
                        columnInner.state = selectedFilter;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(columnInnerContentObj);
                    }
                    LazyDslKt.LazyColumn(null, null, listPadding, false, listSpacing, null, null, false, null, null, (Function1) columnInnerContentObj, composer, 0, 0, 1003);
                    // Closes the outer column node opened at the start of this branch.
                    composer.endNode();
                } else {
                    // Reached when the change flags allow skipping; the composer skips this
                    // group's content and keeps the previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                JSONObject itemRecord = (JSONObject) this.records;
                File itemAudioFile = (File) this.selectedFilter;
                RecordingState itemAudioState = (RecordingState) this.searchQuery;
                String itemType = (String) this.filterState;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // The same skip rule with mask 0x11: work is skipped only when bit 16 is set and
                // bit 1 is clear. For example, dirty = 16 may skip and dirty = 17 executes.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // A column inset by 32 horizontally and 4 vertically holds the date line and
                    // the summary line.
                    Modifier dateModifier = Container.padding(modifier, 32.0F, 4.0F);
                    var dateColumn = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    var localValues = composer.getCurrentCompositionLocalMap();
                    Modifier fillW = ComposedModifierKt.materializeModifier(composer, dateModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, dateColumn);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
                    Integer hashValue = hash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, fillW);
                    // optDouble returns NaN for a missing or non-numeric created field, and that
                    // NaN is passed to formatDate as is.
                    String dateText = RecordingScreenKtKt.formatDate(itemRecord.optDouble("created"));
                    var themeKey = LocalAppTheme.CURRENT;
                    Texts.text(dateText, modifier, composer.consume(themeKey).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.consume(TextKt.getLocalTextStyle()), composer, 0,
                            0, 262138);
                    // A missing duration defaults to 0.0 before formatting.
                    String durationText = RecordingScreenPartsKt.formatTime((float) itemRecord.optDouble("duration", 0.0));
                    // Conversations show duration, separator, their language, an arrow and my
                    // language; other types show only duration and their language. optString
                    // yields an empty string for a missing language key, and that string is passed
                    // to languageName unchanged.
                    String pauseText = Intrinsics.areEqual(itemType, "conversation")
                            ? durationText + " \u00b7 " + translator.languageName(itemRecord.optString("theirLanguage")) + " \u2192 "
                            + translator.languageName(itemRecord.optString("myLanguage"))
                            : durationText + " \u00b7 " + translator.languageName(itemRecord.optString("theirLanguage"));
                    TextStyle annotatedBody = composer.consume(themeKey).typography.bodyMedium;
                    Texts.text(pauseText, modifier, composer.consume(themeKey).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, annotatedBody, composer, 0, 0,
                            131066);
                    composer.endNode();
                    // The play button needs both the hasAudio flag and a non-null file; optBoolean
                    // treats a missing key as false.
                    if (itemRecord.optBoolean("hasAudio") && itemAudioFile != null) {
                        composer.startReplaceGroup(-840346675);
                        // The callback is rebuilt when either the playback state or the file
                        // instance changes, so a new file never plays through a stale task.
                        boolean shouldRebindPlay = composer.changedInstance(itemAudioState) | composer.changedInstance(itemAudioFile);
                        Object playCallbackObj = composer.rememberedValue();
                        if (shouldRebindPlay || playCallbackObj == empty) {
                            ClickAction playTask = new ClickAction(25);
                            playCallbackObj = playTask;
                            playTask.first = itemAudioState;
                            playTask.second = itemAudioFile;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(playCallbackObj);
                        }
                        AudioWidgets.playButton(null, false, (Function0) playCallbackObj, composer, 0, 3);
                        composer.endReplaceGroup();
                    } else {
                        // Dictations without parts show nothing; other records note that the audio expired
                        emptyDictation: {
                            if (Intrinsics.areEqual(itemType, "dictation")) {
                                JSONArray parts = itemRecord.optJSONArray("parts");
                                // A null parts array counts as length 0, so a dictation without
                                // parts opens an empty group and breaks out. The endGroup after
                                // the block closes whichever group was opened.
                                if ((parts != null ? parts.length() : 0) <= 0) {
                                    composer.startReplaceGroup(-298429565);
                                    break emptyDictation;
                                }
                            }
                            // Reached by every record except a part-less dictation. Shows the
                            // fixed note in secondary color with 32 by 8 padding.
                            composer.startReplaceGroup(-280670378);
                            Modifier missingM = Container.padding(modifier, 32.0F, 8.0F);
                            TextStyle missingTitle = composer.consume(themeKey).typography.bodyMedium;
                            Texts.text("\u0417\u0432\u0443\u043a \u0443\u0434\u0430\u043b\u0451\u043d \u043f\u043e \u0441\u0440\u043e\u043a\u0443 \u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f",
                                    missingM, composer.consume(themeKey).colors.secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, missingTitle, composer,
                                    0, 0, 131064);
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** Kind 24: a chip's click chooses its kind (first) in the filter holder (second); kind 25: the play button toggles the playback (first) of the file (second). */
    static final class ClickAction implements Function0<Unit> {
        final int kind;
        Object first;
        Object second;

        ClickAction(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            if (kind == 24) {
                ((MutableState) second).setValue(first);
            } else {
                ((RecordingState) first).toggle((File) second);
            }
            return Unit.INSTANCE;
        }
    }

    /** The search surface's content: the field that edits the search text (state). */
    static final class SearchFieldContent implements Function2<Composer, Integer, Unit> {
        MutableState state;

        SearchFieldContent(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            RecordingScreenPartsKt.SearchField(state, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** A chip's label. */
    static final class LabelContent implements Function2<Composer, Integer, Unit> {
        String text;

        LabelContent(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ComposeWidgetContent.text(text, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
