/*
 * Renders a mode-selection screen built from JSON mode objects. renderModeSelector either shows an
 * editor for a remembered string, or picks the last used mode (falling back to the first) and
 * passes it with its scenario to a screen body. renderHistoryList lays out one segmented item per
 * mode in a row, marks the item whose input equals selectedMode and calls onSelect through a
 * remembered click handler. modeLabel turns a mode id into a display label. Both composables
 * compute change bits, run or skip, and then give their restart scope a lambda with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ConversationModeScreen {

   public static final int modeSelectorIndex = 0;
   public static final long historyFrameDelay = ColorConverter.colorOf(4294916912L);


   public static final void renderHistoryList(List modes, String selectedMode, boolean enabled, Function1 onSelect, ComposeContext composer, int changed, int defaults) {
      // These calls throw NullPointerException for a null list or callback before any group is
      // opened.
      modes.getClass();
      onSelect.getClass();
      composer.beginRestartGroup(-1588488117);
      int dirty = changed | (composer.hasChangedInstance(modes) ? 4 : 2) | (composer.hasChanged(selectedMode) ? 32 : 16);
      int enabledDefault = defaults & 4;
      int withEnabled;
      if (enabledDefault != 0) {
         withEnabled = dirty | 0x180;
      } else {
         withEnabled = dirty | (composer.hasChangedFlag(enabled) ? 256 : 128);
      }

      int flags = withEnabled | (composer.hasChangedInstance(onSelect) ? 2048 : 1024);
      // The change bits are: modes 4/2, selectedMode 32/16, enabled 256/128 (or 0x180 when
      // defaulted) and onSelect 2048/1024. If every parameter is unchanged, the masked value is 2
      // + 16 + 128 + 1024 = 1170, so the second argument is false.
      if (composer.shouldRun(flags & 1, (flags & 0x493) != 1170)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         UiModifier rowModifier = PaddingBuilder.symmetric(PaddingHelper.FILL_WIDTH, 16.0F, 0.0F, 2);
         RowMeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.spacedBy(SegmentDefaults.borderWidth), AlignmentSet.rowAlignment, composer, 0);
         int hashCode = Long.hashCode(composer.compoundHash);
         LocalMap locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         UiNodes.factory.getClass();
         composer.beginReusableNode();
         // A new row node is created only while inserting; otherwise the existing node is reused,
         // and the setters below update its policy, locals, hash and modifier.
         if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composer.reuseNode();
         }

         NodeUpdater.set(ComposeToken.SET_MEASURE_POLICY, composer, policy);
         NodeUpdater.set(ComposeToken.SET_LOCALS, composer, locals);
         Integer hash = hashCode;
         NodeUpdater.set(ComposeToken.SET_HASH, composer, hash);
         NodeUpdater.refreshHash(composer);
         NodeUpdater.set(ComposeToken.SET_MODIFIER, composer, materialized);
         composer.beginReplaceGroup(1273228707);
         Iterator iterator = modes.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after wrapping past Integer.MAX_VALUE, and then
            // throwIndexOverflow is called, with throw null after it.
            if (index < 0) {
               ListFactory.throwIndexOverflow();
               throw null;
            }

            JSONObject item = (JSONObject) next;
            // The item's input string serves both as the label text and as the value compared with
            // selectedMode to decide selection.
            String mode = item.optString("input");
            boolean selected = Intrinsics.areEqual(mode, selectedMode);
            ItemLayout weight = new ItemLayout(1.0F, true);
            Object itemSemantics = composer.getRemembered();
            ComposeToken empty = RememberSentinel.EMPTY;
            // This slot is remembered with no keys, so each item keeps the same semantics lambda
            // from one pass to the next.
            if (itemSemantics == empty) {
               itemSemantics = new ListItemLambda(29);
               composer.setRemembered(itemSemantics);
            }

            UiModifier itemModifier = ModifierSemantics.drawWith(weight, false, (Function1) itemSemantics);
            // first and last items get their own edge shapes
            SegmentShape shape;
            // For three modes, indices 0, 1 and 2 get the start, middle and end shapes; a list
            // with one item gets only the start shape, because index 0 is tested first.
            if (index == 0) {
               composer.beginReplaceGroup(-922165731);
               shape = SegmentDefaults.startShape();
               composer.endGroup(false);
            } else if (index == modes.size() - 1) {
               composer.beginReplaceGroup(-922162850);
               shape = SegmentDefaults.endShape();
               composer.endGroup(false);
            } else {
               composer.beginReplaceGroup(-922160292);
               shape = SegmentDefaults.middleShape();
               composer.endGroup(false);
            }

            float defaultSize = ItemDefaults.defaultSize;
            ItemTheme theme = ItemDefaults.colorsFor(((AppTheme) composer.readLocal(LocalAppTheme.CURRENT)).scheme.accent, composer);
            ItemSpacing spacing = PaddingBuilder.spacing(2);
            // The click handler is rebuilt when mode or item changes, or when the flags show
            // selectedMode as changed (32) or onSelect as changed (2048). An empty slot also
            // forces it to be built.
            boolean keysChanged = composer.hasChanged(mode) | (flags & 0x70) == 32 | (flags & 0x1c00) == 2048 | composer.hasChangedInstance(item);
            Object onClick = composer.getRemembered();
            if (keysChanged || onClick == empty) {
               HistoryItemLambda click = new HistoryItemLambda(5);
               onClick = click;
               click.mode = mode;
               click.selected = selectedMode;
               click.onSelect = onSelect;
               click.item = item;
               VarHandle.storeStoreFence();
               composer.setRemembered(onClick);
            }

            Function1 clickHandler = (Function1) onClick;
            ItemLambda label = new ItemLambda(1);
            label.mode = mode;
            VarHandle.storeStoreFence();
            // flags << 6 & 0xe000 moves enabled's change bits from 0x380 up to 0xe000 and drops
            // all the others.
            ItemSurface.render(selected, clickHandler, itemModifier, 0.0F, enabled, shape, theme, null, spacing, ComposableLambdas.composableLambda(-363612061, label, composer), composer, flags << 6 & 0xe000, 2856);
            index = nextIndex;
         }

         // The first call closes the replace group that held the loop, and the second closes the
         // row node opened by beginReusableNode.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipGroup();
      }

      RestartScope scope = composer.endRestartGroup();
      // The restart lambda holds enabled after any defaulting, plus the original defaults mask.
      if (scope != null) {
         HistoryListLambda restart = new HistoryListLambda();
         restart.modes = modes;
         restart.selected = selectedMode;
         restart.enabled = enabled;
         restart.onSelect = onSelect;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }
   }

   public static final void renderModeSelector(JsonSource source, ComposeContext composer, int changed) {
      composer.beginRestartGroup(-62458974);
      int dirty = changed | (composer.hasChangedInstance(source) ? 4 : 2);
      RestartScope scope;
      ScopeLambda restart;
      if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
         // A remembered mutable holder, starting as null, keeps the string being edited across
         // passes; a non-null value switches this screen to the editor.
         Object remembered = composer.getRemembered();
         JSONObject noScenario = null;
         ComposeToken empty = RememberSentinel.EMPTY;
         if (remembered == empty) {
            remembered = MutableStateFactory.create(null);
            composer.setRemembered(remembered);
         }

         MutableHolder editing = (MutableHolder) remembered;
         String value = (String) editing.getValue();
         if (value != null) {
            composer.beginReplaceGroup(-994343354);
            // The back and close handlers both capture the same holder and take no keys, so each
            // is created only on the first pass.
            Object onBack = composer.getRemembered();
            if (onBack == empty) {
               ClickLambda back = new ClickLambda(16);
               onBack = back;
               back.state = editing;
               VarHandle.storeStoreFence();
               composer.setRemembered(onBack);
            }

            ComposeWidgetsHelper.handleBack(false, (Function0) onBack, composer, 48);
            Object onClose = composer.getRemembered();
            if (onClose == empty) {
               ClickLambda close = new ClickLambda(17);
               onClose = close;
               close.state = editing;
               VarHandle.storeStoreFence();
               composer.setRemembered(onClose);
            }

            EditorScreen.show(source, value, (Function0) onClose, composer, dirty & 0xe | 0x180);
            composer.endGroup(false);
            // This branch returns early, so it closes the restart group itself and registers
            // ScopeLambda(4); the list branch registers ScopeLambda(5).
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new ScopeLambda(4);
               restart.source = source;
               VarHandle.storeStoreFence();
               scope.block = restart;
               return;
            }

            return;
         }

         composer.beginReplaceGroup(-994343355);
         composer.endGroup(false);
         Iterator iterator = source.modeList().iterator();
         Object found;
         // look for the mode saved as the last one used
         do {
            // When the iterator runs out without a match, found is left null.
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!Intrinsics.areEqual(((JSONObject) found).optString("input"), source.settings().optString("lastMode")));

         JSONObject mode = (JSONObject) found;
         // With no match the first listed mode is used; if the list is empty, mode stays null and
         // scenario is null as well.
         if (mode == null) {
            mode = (JSONObject) ListMerger.firstOrNull(source.modeList());
         }

         JSONObject scenario = mode != null ? mode.optJSONObject("scenario") : noScenario;
         // The screen body captures source, the chosen mode, its scenario and the edit holder.
         ComposeLambdaImpl body = new ComposeLambdaImpl(1);
         body.source = source;
         body.mode = mode;
         body.scenario = scenario;
         body.state = editing;
         VarHandle.storeStoreFence();
         ComposeWidgets.screen("\u0417\u0430\u043f\u0438\u0441\u044c", null, null, null, ComposableLambdas.composableLambda(1665493218, body, composer), composer, 24582, 14);
      } else {
         composer.skipGroup();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new ScopeLambda(5);
      restart.source = source;
      VarHandle.storeStoreFence();
      scope.block = restart;
   }

   public static final String modeLabel(String mode) {
      // A null mode throws NullPointerException here. "conversation" and "dictation" get their own
      // labels, and every other value gets the third.
      mode.getClass();
      if (mode.equals("conversation")) {
         return "\u0420\u0430\u0437\u0433\u043e\u0432\u043e\u0440";
      }

      if (mode.equals("dictation")) {
         return "\u0414\u0438\u043a\u0442\u043e\u0432\u043a\u0430";
      }

      return "\u0414\u0438\u043a\u0442\u043e\u0444\u043e\u043d";
   }
}
