/*
 * Fills a ListBuilder with the rows of a results screen, in a fixed order. The order is a header,
 * a version selector when there is more than one result, a card for the chosen result, an optional
 * translate action, an optional re-recognize action, a status row, and rows for the session's
 * error, visible result and translation. The mutable holders are shared with the header and the
 * actions, and versionState also serves as the status text. When versionState is non-null both
 * actions are disabled. Each row's data is captured in a small object before the row is added.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultsPresenter implements Function1 {
   public File audioFile;
   public NetworkMonitor recognizer;
   public JSONObject results;
   public MutableState selectedState;
   public TranslationSession session;
   public MutableState translationState;
   public MutableState versionState;
   public String query;
   public String language;
   public JsonSource translator;
   public CoroutineScope strings;
   public JSONObject metadata;

   @Override
   public final Object invoke(Object arg) {
      LazyListScope builder = (LazyListScope) arg;
      ResultsHeader header = new ResultsHeader();
      header.translator = this.translator;
      header.results = this.results;
      header.strings = this.strings;
      header.language = this.language;
      header.metadata = this.metadata;
      header.query = this.query;
      header.versionState = this.versionState;
      header.translationState = this.translationState;
      header.selectedState = this.selectedState;
      VarHandle.storeStoreFence();
      builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1896607342, true, header));

      // The mixed flag chooses between the "wholeResults" and "results" arrays, and a missing
      // array gives an empty list, so later steps add nothing.
      JSONArray array = this.results.optJSONArray(this.results.optBoolean("mixed") ? "wholeResults" : "results");
      List list;
      if (array != null) {
         list = JsonBuilderKt.toObjectList(array);
      } else {
         list = CollectionsKt.emptyList();
      }

      // The selector appears only for two or more results; a single result is shown without any
      // choice.
      if (list.size() > 1) {
         String selected = (String) this.selectedState.getValue();
         // With no stored choice the selector shows the first result's id as selected, but
         // selectedState itself is left unchanged.
         if (selected == null) {
            selected = ((JSONObject) CollectionsKt.first(list)).optString("id");
         }
         ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            JSONObject item = (JSONObject) iterator.next();
            index++;
            // labels are numbered from one
            options.add(new Pair(item.optString("id"), index + " \u00b7 " + item.optString("name")));
         }
         SelectionCallback callback = new SelectionCallback(11);
         callback.state = this.selectedState;
         VarHandle.storeStoreFence();
         ListItems.selector(builder, "\u0412\u0435\u0440\u0441\u0438\u044f", selected, options, callback);
      }

      // Picks the result whose id equals the stored choice. For ids a and b with choice b the card
      // shows b. With choice z, or no choice, it falls back to a, and an empty list gives null and
      // no card.
      JSONObject current = null;
      for (Object element : list) {
         if (Intrinsics.areEqual(((JSONObject) element).optString("id"), (String) this.selectedState.getValue())) {
            current = (JSONObject) element;
            break;
         }
      }
      if (current == null) {
         current = (JSONObject) CollectionsKt.firstOrNull(list);
      }
      if (current != null) {
         ResultCard card = new ResultCard(2);
         card.result = current;
         VarHandle.storeStoreFence();
         builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1088331642, true, card));
      }

      if (Intrinsics.areEqual(this.query, "conversation") && this.results.optBoolean("needsBetterTranslation")) {
         ImageVector icon = TranslateIcons.get();
         // Requires both that no status text is set in versionState and that the recognizer
         // reports availability.
         boolean enabled = (String) this.versionState.getValue() == null && this.recognizer.isOnline();
         TranslateAction action = new TranslateAction(3);
         action.strings = this.strings;
         action.versionState = this.versionState;
         action.translationState = this.translationState;
         action.translator = this.translator;
         action.language = this.language;
         VarHandle.storeStoreFence();
         ListItems.action(builder,
               "\u041f\u0435\u0440\u0435\u0432\u0435\u0441\u0442\u0438 \u043e\u0444\u043b\u0430\u0439\u043d-\u0444\u0440\u0430\u0437\u044b \u0447\u0435\u0440\u0435\u0437 \u0418\u0418",
               icon, enabled, action, 4);
      }

      // Re-recognition is offered only when an audio file exists, and its enabled state ignores
      // the recognizer's availability.
      if (this.audioFile != null) {
         ImageVector icon = RefreshIcons.get();
         boolean enabled = (String) this.versionState.getValue() == null;
         RecognitionLaunchLambda action = new RecognitionLaunchLambda(0);
         action.first = this.strings;
         action.second = this.versionState;
         action.third = this.translationState;
         action.fourth = this.translator;
         action.text = this.language;
         action.fifth = this.recognizer;
         VarHandle.storeStoreFence();
         ListItems.action(builder,
               "\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c \u0437\u0430\u043d\u043e\u0432\u043e, \u0441\u043f\u043e\u043a\u043e\u0439\u043d\u043e",
               icon, enabled, action, 4);
      }

      // Session state is looked up per language and may be absent, in which case none of the type
      // checks below match.
      Object state = this.session.resultsById.get(this.language);
      String status = (String) this.versionState.getValue();
      // An explicit status in versionState wins, and otherwise an in-progress session shows its
      // progress text with an ellipsis appended.
      if (status == null) {
         ResultEntry progress = state instanceof ResultEntry ? (ResultEntry) state : null;
         status = progress != null ? progress.getName().concat("\u2026") : null;
      }
      if (status != null) {
         TextRow row = new TextRow(3);
         row.text = status;
         VarHandle.storeStoreFence();
         builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1996033753, true, row));
      }

      // Error and result rows are independent checks, so at most one matches, since the state has
      // only one runtime type.
      if (state instanceof Failed) {
         StateRow row = new StateRow(6);
         row.state = state;
         VarHandle.storeStoreFence();
         builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(360652948, true, row));
      }

      if (state instanceof Done && ((Done) state).isDictation()) {
         StateRow row = new StateRow(7);
         row.state = state;
         VarHandle.storeStoreFence();
         builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1872512102, true, row));
      }

      String translation = (String) this.translationState.getValue();
      if (translation != null) {
         TextRow row = new TextRow(4);
         row.text = translation;
         VarHandle.storeStoreFence();
         builder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1102795242, true, row));
      }
      // Always returns the unit value, because the rows are added to the builder rather than
      // returned.
      return Unit.INSTANCE;
   }

   /** The header row: when, how long and in which languages (metadata is the recording, translator the store). */
   static final class ResultsHeader implements Function3<LazyItemScope, Composer, Integer, Unit> {
      JsonSource translator;
      JSONObject results;
      CoroutineScope strings;
      String language;
      JSONObject metadata;
      String query;
      MutableState versionState;
      MutableState translationState;
      MutableState selectedState;

      @Override
      public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
         RecordingScreenPartsKt.ResultsHeaderRow(metadata, translator, composer, 0);
         return Unit.INSTANCE;
      }
   }

   /** Kind 2: the chosen result's card. */
   static final class ResultCard implements Function3<LazyItemScope, Composer, Integer, Unit> {
      JSONObject result;

      ResultCard(int kind) {
      }

      @Override
      public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
         RecordingScreenPartsKt.ResultCardRow(result, composer, 0);
         return Unit.INSTANCE;
      }
   }

   /** Kind 3: a status line; kind 4: the error of the last action. */
   static final class TextRow implements Function3<LazyItemScope, Composer, Integer, Unit> {
      final int kind;
      String text;

      TextRow(int kind) {
         this.kind = kind;
      }

      @Override
      public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
         RecordingScreenPartsKt.ResultTextRow(text, kind == 4, composer, 0);
         return Unit.INSTANCE;
      }
   }

   /** Kind 6: the processing failed (Failed); kind 7: it is done (Done). */
   static final class StateRow implements Function3<LazyItemScope, Composer, Integer, Unit> {
      final int kind;
      Object state;

      StateRow(int kind) {
         this.kind = kind;
      }

      @Override
      public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
         String text = kind == 6 ? ((Failed) state).getMessage() : "\u0413\u043e\u0442\u043e\u0432\u043e: " + ((Done) state).getName();
         RecordingScreenPartsKt.ResultTextRow(text, kind == 6, composer, 0);
         return Unit.INSTANCE;
      }
   }

   /** Kind 11: the version chosen becomes the selected result. */
   static final class SelectionCallback implements Function1<Object, Unit> {
      MutableState state;

      SelectionCallback(int kind) {
      }

      @Override
      public Unit invoke(Object id) {
         state.setValue(id);
         return Unit.INSTANCE;
      }
   }
}
