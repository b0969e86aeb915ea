/*
 * Builds or updates settings screen content from a JSONObject of settings and a
 * JsonSource, with the kind chosen at construction selecting the branch. Kinds 0 and 2
 * take a detected input string and route it, while kinds 1, 3 and the default take a ResultSink
 * and append items to it. Owner and settings must both be set before invoke, and every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class SettingsTask implements Function1 {
    public final int kind;
    public JSONObject settings;
    public JsonSource owner;

    public SettingsTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                JsonSource result = this.owner;
                JSONObject json = this.settings;
                String detected = (String)input;
                // The getClass() calls throw NullPointerException if either string is null, so
                // routeInput is never reached with a null.
                String s = json.optString("input");
                s.getClass();
                detected.getClass();
                result.routeInput(s, detected);
                return unit;
            }
            case 1: {
                JsonSource localizedString = this.owner;
                JSONObject provider = this.settings;
                ResultSink resultSink = (ResultSink)input;
                resultSink.getClass();
                // A kind 0 lambda gets the same store and settings, and is wrapped in a
                // ComposableLambda appended directly to the sink's items.
                VoiceLambda lambda = new VoiceLambda(0);
                lambda.owner = localizedString;
                lambda.settings = provider;
                VarHandle.storeStoreFence();
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1641168170, true, lambda);
                resultSink.items.add(content);
                return unit;
            }
            // Same routing as kind 0.
            case 2: {
                JsonSource localizedString = this.owner;
                JSONObject provider = this.settings;
                String detected = (String)input;
                String s = provider.optString("input");
                s.getClass();
                detected.getClass();
                localizedString.routeInput(s, detected);
                return unit;
            }
            case 3: {
                JSONObject provider = this.settings;
                JsonSource impl = this.owner;
                ResultSink resultSink = (ResultSink)input;
                resultSink.getClass();
                // Missing keys fall back to defaults: reading replies aloud starts on, large text
                // starts off.
                boolean speakReplies = provider.optBoolean("speakReplies", true);
                SettingsAction speakAction = new SettingsAction(8);
                speakAction.store = impl;
                // Each fence orders the action's store field before the action is handed to the
                // sink.
                VarHandle.storeStoreFence();
                ComposeWidgets.addToggleItem(resultSink, "Читать мой ответ вслух", speakReplies, speakAction);
                boolean largeMode = provider.optBoolean("largeText", false);
                SettingsAction largeAction = new SettingsAction(9);
                largeAction.store = impl;
                VarHandle.storeStoreFence();
                ComposeWidgets.addToggleItem(resultSink, "Крупный перевод", largeMode, largeAction);
                // After both toggles, a kind 1 lambda capturing the settings and store is added as
                // further content.
                VoiceLambda lambda = new VoiceLambda(1);
                lambda.settings = provider;
                lambda.owner = impl;
                VarHandle.storeStoreFence();
                resultSink.addContent(ComposableLambdaKt.composableLambdaInstance(-1143714992, true, lambda));
                return unit;
            }
            default: {
                JSONObject raw = this.settings;
                JsonSource local = this.owner;
                ResultSink resultSink = (ResultSink)input;
                resultSink.getClass();
                // A missing "audioKeepDays" reads as 0, which matches the "never" option.
                Integer keepDays = raw.optInt("audioKeepDays", 0);
                Integer never = 0;
                List levels = CollectionsKt.listOf(new Pair(never, "Никогда"));
                // The merged options come out as 0, 7, 30, 90 in that order: the never entry, then
                // one entry per day count whose label is built from that count, e.g. 30 yields a
                // label containing 30.
                Iterable dayCounts = ArraysKt.asList(new Integer[]{7, 30, 90});
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayCounts, 10));
                for (Number number : (Iterable<Number>) dayCounts) {
                    int days = number.intValue();
                    Integer value = days;
                    String description = "Через " + days + " дней";
                    options.add(new Pair(value, description));
                }
                List storageStats = CollectionsKt.plus((Collection) levels, (Iterable) options);
                SettingsAction keepAction = new SettingsAction(7);
                keepAction.store = local;
                VarHandle.storeStoreFence();
                // The list shows keepDays as the current choice and passes a selection to action
                // kind 7.
                ComposeWidgets.addListItem(resultSink, "Удалять звук записей", keepDays, storageStats, keepAction);
                return unit;
            }
        }
    }
}
