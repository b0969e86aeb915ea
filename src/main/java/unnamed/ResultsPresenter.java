/*
 * Fills a ListBuilder with the rows of a results screen, in a fixed order. The order is a header,
 * a version selector when there is more than one result, a card for the chosen result, an optional
 * translate action, an optional re-recognize action, a status row, and rows for the session's
 * error, visible result and translation. The mutable holders are shared with the header and the
 * actions, and versionState also serves as the status text. When versionState is non-null both
 * actions are disabled. Each row's data is captured in a small object before the row is added.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
   public MutableHolder selectedState;
   public TranslationSession session;
   public MutableHolder translationState;
   public MutableHolder versionState;
   public String query;
   public String language;
   public PhoneSettingsStore translator;
   public LaunchScope strings;
   public JSONObject metadata;

   @Override
   public final Object invoke(Object arg) {
      ListBuilder builder = (ListBuilder) arg;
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
      builder.item(new ComposableBlock(-1896607342, true, header));

      // The mixed flag chooses between the "wholeResults" and "results" arrays, and a missing
      // array gives an empty list, so later steps add nothing.
      JSONArray array = this.results.optJSONArray(this.results.optBoolean("mixed") ? "wholeResults" : "results");
      List list;
      if (array != null) {
         list = JsonBuilderKt.toObjectList(array);
      } else {
         list = Empty.LIST;
      }

      // The selector appears only for two or more results; a single result is shown without any
      // choice.
      if (list.size() > 1) {
         String selected = (String) this.selectedState.getValue();
         // With no stored choice the selector shows the first result's id as selected, but
         // selectedState itself is left unchanged.
         if (selected == null) {
            selected = ((JSONObject) ListHelpers.first(list)).optString("id");
         }
         ArrayList options = new ArrayList<>(CollectionHelpers.sizeOrDefault(list, 10));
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
         current = (JSONObject) ListHelpers.firstOrNull(list);
      }
      if (current != null) {
         ResultCard card = new ResultCard(2);
         card.result = current;
         VarHandle.storeStoreFence();
         builder.item(new ComposableBlock(-1088331642, true, card));
      }

      if (Intrinsics.areEqual(this.query, "conversation") && this.results.optBoolean("needsBetterTranslation")) {
         Icon icon = TranslateIcons.get();
         // Requires both that no status text is set in versionState and that the recognizer
         // reports availability.
         boolean enabled = (String) this.versionState.getValue() == null && this.recognizer.isAvailable();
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
         Icon icon = RefreshIcons.get();
         boolean enabled = (String) this.versionState.getValue() == null;
         RecognizeAction action = new RecognizeAction(0);
         action.strings = this.strings;
         action.versionState = this.versionState;
         action.translationState = this.translationState;
         action.translator = this.translator;
         action.language = this.language;
         action.recognizer = this.recognizer;
         VarHandle.storeStoreFence();
         ListItems.action(builder,
               "\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c \u0437\u0430\u043d\u043e\u0432\u043e, \u0441\u043f\u043e\u043a\u043e\u0439\u043d\u043e",
               icon, enabled, action, 4);
      }

      // Session state is looked up per language and may be absent, in which case none of the type
      // checks below match.
      SessionState state = (SessionState) this.session.states.get(this.language);
      String status = (String) this.versionState.getValue();
      // An explicit status in versionState wins, and otherwise an in-progress session shows its
      // progress text with an ellipsis appended.
      if (status == null) {
         SessionProgress progress = state instanceof SessionProgress ? (SessionProgress) state : null;
         status = progress != null ? progress.text.concat("\u2026") : null;
      }
      if (status != null) {
         TextRow row = new TextRow(3);
         row.text = status;
         VarHandle.storeStoreFence();
         builder.item(new ComposableBlock(-1996033753, true, row));
      }

      // Error and result rows are independent checks, so at most one matches, since the state has
      // only one runtime type.
      if (state instanceof SessionError) {
         StateRow row = new StateRow(6);
         row.state = (SessionError) state;
         VarHandle.storeStoreFence();
         builder.item(new ComposableBlock(360652948, true, row));
      }

      if (state instanceof SessionResult && ((SessionResult) state).visible) {
         StateRow row = new StateRow(7);
         row.state = (SessionResult) state;
         VarHandle.storeStoreFence();
         builder.item(new ComposableBlock(-1872512102, true, row));
      }

      String translation = (String) this.translationState.getValue();
      if (translation != null) {
         TextRow row = new TextRow(4);
         row.text = translation;
         VarHandle.storeStoreFence();
         builder.item(new ComposableBlock(1102795242, true, row));
      }
      // Always returns the unit value, because the rows are added to the builder rather than
      // returned.
      return Unit.INSTANCE;
   }
}
