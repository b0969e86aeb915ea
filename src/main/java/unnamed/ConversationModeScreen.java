/*
 * Renders a mode-selection screen built from JSON mode objects. renderModeSelector either shows an
 * editor for a remembered string, or picks the last used mode (falling back to the first) and
 * passes it with its scenario to a screen body. scenarioPicker lays out one segmented item per
 * mode in a row, marks the item whose input equals selectedMode and calls onSelect through a
 * remembered click handler. modeLabel turns a mode id into a display label. Both composables
 * compute change bits, run or skip, and then give their restart scope a lambda with the same
 * arguments.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ConversationModeScreen {

   public static final long buttonColor = ColorKt.Color(4294916912L);


   public static final void scenarioPicker(List modes, String selectedMode, boolean enabled, Function1 onSelect, Composer composer, int changed, int defaults) {
      // These calls throw NullPointerException for a null list or callback before any group is
      // opened.
      modes.getClass();
      onSelect.getClass();
      composer.startRestartGroup(-1588488117);
      int dirty = changed | (composer.changedInstance(modes) ? 4 : 2) | (composer.changed(selectedMode) ? 32 : 16);
      int enabledDefault = defaults & 4;
      int withEnabled;
      if (enabledDefault != 0) {
         withEnabled = dirty | 0x180;
      } else {
         withEnabled = dirty | (composer.changed(enabled) ? 256 : 128);
      }

      int flags = withEnabled | (composer.changedInstance(onSelect) ? 2048 : 1024);
      // The change bits are: modes 4/2, selectedMode 32/16, enabled 256/128 (or 0x180 when
      // defaulted) and onSelect 2048/1024. If every parameter is unchanged, the masked value is 2
      // + 16 + 128 + 1024 = 1170, so the second argument is false.
      if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         Modifier rowModifier = Container.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F);
         MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(SegmentDefaults.borderWidth), Alignment.Companion.getTop(), composer, 0);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         var locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         // A new row node is created only while inserting; otherwise the existing node is reused,
         // and the setters below update its policy, locals, hash and modifier.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer hash = hashCode;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
         NodeUpdater.applyKeyHash(composer);
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         composer.startReplaceGroup(1273228707);
         Iterator iterator = modes.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after wrapping past Integer.MAX_VALUE, and then
            // throwIndexOverflow is called, with throw null after it.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            JSONObject item = (JSONObject) next;
            // The item's input string serves both as the label text and as the value compared with
            // selectedMode to decide selection.
            String mode = item.optString("input");
            boolean selected = Intrinsics.areEqual(mode, selectedMode);
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Object itemSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This slot is remembered with no keys, so each item keeps the same semantics lambda
            // from one pass to the next.
            if (itemSemantics == empty) {
               itemSemantics = new ListItemLambda(29);
               composer.updateRememberedValue(itemSemantics);
            }

            Modifier itemModifier = SemanticsModifierKt.semantics(weight, false, (Function1) itemSemantics);
            // first and last items get their own edge shapes
            ToggleButtonShapes shape;
            // For three modes, indices 0, 1 and 2 get the start, middle and end shapes; a list
            // with one item gets only the start shape, because index 0 is tested first.
            if (index == 0) {
               composer.startReplaceGroup(-922165731);
               shape = SegmentDefaults.startShape(composer, 0);
               composer.endReplaceGroup();
            } else if (index == modes.size() - 1) {
               composer.startReplaceGroup(-922162850);
               shape = SegmentDefaults.endShape(composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-922160292);
               shape = SegmentDefaults.middleShape(composer, 0);
               composer.endReplaceGroup();
            }

            float defaultSize = ItemDefaults.defaultSize;
            ToggleButtonColors theme = ItemDefaults.colorsFor(composer.consume(LocalAppTheme.CURRENT).colors.accent, composer, 0);
            PaddingValues spacing = PaddingBuilder.spacing(2);
            // The click handler is rebuilt when mode or item changes, or when the flags show
            // selectedMode as changed (32) or onSelect as changed (2048). An empty slot also
            // forces it to be built.
            boolean keysChanged = composer.changed(mode) | (flags & 0x70) == 32 | (flags & 0x1c00) == 2048 | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == empty) {
               ContinuationLambda click = new ContinuationLambda(5);
               onClick = click;
               click.firstCapture = mode;
               click.secondCapture = selectedMode;
               click.thirdCapture = onSelect;
               click.fourthCapture = item;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onClick);
            }

            Function1 clickHandler = (Function1) onClick;
            ItemLambda label = new ItemLambda(1);
            label.mode = mode;
            VarHandle.storeStoreFence();
            // flags << 6 & 0xe000 moves enabled's change bits from 0x380 up to 0xe000 and drops
            // all the others.
            ItemSurface.render(selected, clickHandler, itemModifier, 0.0F, enabled, shape, theme, null, spacing, (Function3) ComposableLambdaKt.rememberComposableLambda(-363612061, true, label, composer, 54), composer, flags << 6 & 0xe000, 2856);
            index = nextIndex;
         }

         // The first call closes the replace group that held the loop, and the second closes the
         // row node opened by beginReusableNode.
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // The restart lambda holds enabled after any defaulting, plus the original defaults mask.
      if (scope != null) {
         ScenarioPickerLambda restart = new ScenarioPickerLambda();
         restart.modes = modes;
         restart.selected = selectedMode;
         restart.enabled = enabled;
         restart.onSelect = onSelect;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   public static final void renderModeSelector(JsonSource source, Composer composer, int changed) {
      composer.startRestartGroup(-62458974);
      int dirty = changed | (composer.changedInstance(source) ? 4 : 2);
      ScopeUpdateScope scope;
      ScopeLambda restart;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // A remembered mutable holder, starting as null, keeps the string being edited across
         // passes; a non-null value switches this screen to the editor.
         Object remembered = composer.rememberedValue();
         JSONObject noScenario = null;
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState editing = (MutableState) remembered;
         String value = (String) editing.getValue();
         if (value != null) {
            composer.startReplaceGroup(-994343354);
            // The back and close handlers both capture the same holder and take no keys, so each
            // is created only on the first pass.
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
               ClickLambda back = new ClickLambda(16);
               onBack = back;
               back.state = editing;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onBack);
            }

            BackHandlerKt.BackHandler(true, (Function0) onBack, composer, 48, 0);
            Object onClose = composer.rememberedValue();
            if (onClose == empty) {
               ClickLambda close = new ClickLambda(17);
               onClose = close;
               close.state = editing;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onClose);
            }

            EditorScreen.show(source, value, (Function0) onClose, composer, dirty & 0xe | 0x180);
            composer.endReplaceGroup();
            // This branch returns early, so it closes the restart group itself and registers
            // ScopeLambda(4); the list branch registers ScopeLambda(5).
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new ScopeLambda(4);
               restart.source = source;
               VarHandle.storeStoreFence();
               scope.updateScope(restart);
               return;
            }

            return;
         }

         composer.startReplaceGroup(-994343355);
         composer.endReplaceGroup();
         Iterator iterator = source.getModes().iterator();
         Object found;
         // look for the mode saved as the last one used
         do {
            // When the iterator runs out without a match, found is left null.
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!Intrinsics.areEqual(((JSONObject) found).optString("input"), source.getPhone().optString("lastMode")));

         JSONObject mode = (JSONObject) found;
         // With no match the first listed mode is used; if the list is empty, mode stays null and
         // scenario is null as well.
         if (mode == null) {
            mode = (JSONObject) CollectionsKt.firstOrNull(source.getModes());
         }

         JSONObject scenario = mode != null ? mode.optJSONObject("scenario") : noScenario;
         // The screen body captures source, the chosen mode, its scenario and the edit holder.
         ComposeLambdaImpl body = new ComposeLambdaImpl(1);
         body.state1 = source;
         body.state2 = mode;
         body.state3 = scenario;
         body.state0 = editing;
         VarHandle.storeStoreFence();
         ComposeWidgets.ListSection("\u0417\u0430\u043f\u0438\u0441\u044c", null, null, null, ComposableLambdaKt.rememberComposableLambda(1665493218, true, body, composer, 54), composer, 24582, 14);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new ScopeLambda(5);
      restart.source = source;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
   }

   public static final String modeLabel(String mode) {
      // A null mode throws NullPointerException here. "conversation" and "voice" get their own
      // labels, and every other value gets the third.
      mode.getClass();
      if (mode.equals("conversation")) {
         return "\u0420\u0430\u0437\u0433\u043e\u0432\u043e\u0440";
      }

      if (mode.equals("voice")) {
         return "\u0414\u0438\u043a\u0442\u043e\u0432\u043a\u0430";
      }

      return "\u0414\u0438\u043a\u0442\u043e\u0444\u043e\u043d";
   }

   /** A mode button's label: the mode's name. */
   static final class ItemLambda implements Function3<RowScope, Composer, Integer, Unit> {
      String mode;

      ItemLambda(int kind) {
      }

      @Override
      public Unit invoke(RowScope scope, Composer composer, Integer changed) {
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeWidgetContent.text(modeLabel(mode), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }

   /** Back (16) and close (17) of the scenario editor: both clear the edited id, which shows the list again. */
   static final class ClickLambda implements Function0<Unit> {
      MutableState state;

      ClickLambda(int kind) {
      }

      @Override
      public Unit invoke() {
         state.setValue(null);
         return Unit.INSTANCE;
      }
   }

   /** Re-runs renderModeSelector (4 from the editor branch, 5 from the list branch). */
   static final class ScopeLambda implements Function2<Composer, Integer, Unit> {
      JsonSource source;

      ScopeLambda(int kind) {
      }

      @Override
      public Unit invoke(Composer composer, Integer ignored) {
         renderModeSelector(source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
   }

   /** Re-runs scenarioPicker. */
   static final class ScenarioPickerLambda implements Function2<Composer, Integer, Unit> {
      List modes;
      String selected;
      boolean enabled;
      Function1 onSelect;
      int defaults;

      @Override
      public Unit invoke(Composer composer, Integer ignored) {
         scenarioPicker(modes, selected, enabled, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
         return Unit.INSTANCE;
      }
   }
}
