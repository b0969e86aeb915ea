/*
 * Fills a ResultSink with scenario menu entries, and kind picks the group: the mode list and
 * switch, the AI service and model lists, a sheet entry, or the language list. Each entry reads
 * its current value from the settings JSON. Each entry also gets its own ScenarioSettingUpdater,
 * built with a distinct code and the shared provider and tag. The settings, provider and tag
 * fields are assigned after construction and must be set before invoke runs. Any thrown exception,
 * including a checked JSONException, leaves invoke unchecked.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DictationMenuTask implements Function1 {
    /**
     * 0, 1 and 2 are handled explicitly; every other value builds the language list.
     */
    public final int kind;
    public JSONObject settings;
    public JsonSource provider;
    public String tag;

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultSink sink = (ResultSink) arg;
                    // Any stored kind other than "translate" shows as "rewrite", including a
                    // missing key (optString gives ""). So the list always has a valid selection.
                    String mode = Intrinsics.areEqual(settings.optString("kind"), "translate") ? "translate" : "rewrite";
                    List modes = CollectionsKt.listOf(new Pair[]{
                            new Pair("rewrite", "Переписывает"),
                            new Pair("translate", "Переводит")});
                    // Updater codes 1, 2, 3, 4 and 12 keep each entry's updater distinct, while
                    // all of them share this task's provider and tag.
                    ScenarioSettingUpdater modeUpdater = new ScenarioSettingUpdater(1);
                    modeUpdater.editor = provider;
                    modeUpdater.scenarioId = tag;
                    // The fence keeps the field stores above from being reordered past the store
                    // that hands the updater to the sink.
                    VarHandle.storeStoreFence();
                    ComposeWidgets.addListItem(sink, "Что делает", mode, modes, modeUpdater);
                    // A missing key defaults to true, so the switch starts on.
                    boolean showAfterInsert = settings.optBoolean("showAfterInsert", true);
                    ScenarioSettingUpdater showUpdater = new ScenarioSettingUpdater(2);
                    showUpdater.editor = provider;
                    showUpdater.scenarioId = tag;
                    VarHandle.storeStoreFence();
                    ComposeWidgets.addToggleItem(sink, "Предлагать после диктовки", showAfterInsert, showUpdater);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultSink sink = (ResultSink) arg;
                    // A missing provider id becomes "", which selects the "Как в Настройках"
                    // option, whose id is also "".
                    String providerId = JsonBuilderKt.optStringOrNull("llmProviderID", settings);
                    if (providerId == null) {
                        providerId = "";
                    }

                    List defaults = CollectionsKt.listOf(new Pair("", "Как в Настройках"));
                    Iterable providers = JsonBuilderKt.toList(provider.getConfig().optJSONArray("ai"));
                    ArrayList providerOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providers, 10));
                    // getString throws JSONException when a provider lacks id or name; the outer
                    // catch rethrows it unchecked.
                    for (JSONObject entry : (Iterable<JSONObject>) providers) {
                        String id = entry.getString("id");
                        String name = entry.getString("name");
                        providerOptions.add(new Pair(id, name));
                    }

                    // The empty-id default option always comes first, ahead of the real providers.
                    List allProviders = CollectionsKt.plus((Collection) defaults, (Iterable) providerOptions);
                    ScenarioSettingUpdater providerUpdater = new ScenarioSettingUpdater(3);
                    providerUpdater.editor = provider;
                    providerUpdater.scenarioId = tag;
                    VarHandle.storeStoreFence();
                    ComposeWidgets.addListItem(sink, "Сервис ИИ", providerId, allProviders, providerUpdater);

                    // The providers are listed again to find the one whose id equals providerId.
                    // If none matches, for example when providerId is "", found ends as null and
                    // no model list is added.
                    Iterator iterator = JsonBuilderKt.toList(provider.getConfig().optJSONArray("ai")).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((JSONObject) found).getString("id"), providerId));

                    JSONObject selected = (JSONObject) found;
                    if (selected != null) {
                        String defaultModel = selected.getString("defaultModel");
                        String model = JsonBuilderKt.optStringOrNull("llmModel", settings);
                        if (model == null) {
                            model = "";
                        }

                        // The "" option, labelled with the default model, stands for the default.
                        // The default is filtered out of the explicit list so it appears only
                        // once. Example: models [a, b] with default a give the options ("", a) and
                        // (b, b).
                        List modelDefaults = CollectionsKt.listOf(new Pair("", defaultModel));
                        JSONArray models = selected.getJSONArray("models");
                        ArrayList modelIds = JsonBuilderKt.toStringList(models);
                        ArrayList otherModels = new ArrayList<>();
                        for (Object modelId : modelIds) {
                            if (!Intrinsics.areEqual((String) modelId, defaultModel)) {
                                otherModels.add(modelId);
                            }
                        }

                        ArrayList modelOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherModels, 10));
                        for (Object modelId : otherModels) {
                            String id = (String) modelId;
                            modelOptions.add(new Pair(id, id));
                        }

                        List allModels = CollectionsKt.plus((Collection) modelDefaults, (Iterable) modelOptions);
                        ScenarioSettingUpdater modelUpdater = new ScenarioSettingUpdater(4);
                        modelUpdater.editor = provider;
                        modelUpdater.scenarioId = tag;
                        VarHandle.storeStoreFence();
                        ComposeWidgets.addListItem(sink, "Модель", model, allModels, modelUpdater);
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultSink sink = (ResultSink) arg;
                    // Adds one entry that wraps a ScenarioSheetContent carrying the same settings,
                    // provider and tag.
                    ScenarioSheetContent content = new ScenarioSheetContent(1);
                    content.settings = settings;
                    content.provider = provider;
                    content.tag = tag;
                    VarHandle.storeStoreFence();
                    sink.add(ComposableLambdaKt.composableLambdaInstance(1762766212, true, content));
                    return Unit.INSTANCE;
                }
                default: {
                    ResultSink sink = (ResultSink) arg;
                    JSONObject language = settings.optJSONObject("language");
                    JSONArray codes;
                    String code;
                    // The checks short-circuit, so a missing language object, a missing codes
                    // array or an empty codes list all give "". That selects the default option,
                    // and only the first code is used.
                    if (language == null || (codes = language.optJSONArray("codes")) == null
                            || (code = CollectionsKt.firstOrNull(JsonBuilderKt.toStringList(codes))) == null) {
                        code = "";
                    }

                    // The default label names the phone's dictation language, falling back to "ru"
                    // when the phone settings lack one.
                    String defaultLabel = "Как в Настройках ("
                            + provider.languageName(provider.getPhone().optString("dictationLanguage", "ru")) + ")";
                    List defaults = CollectionsKt.listOf(new Pair("", defaultLabel));
                    Iterable languages = provider.getLanguages();
                    ArrayList languageOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                    for (JSONObject entry : (Iterable<JSONObject>) languages) {
                        String languageCode = entry.getString("code");
                        String name = entry.getString("name");
                        languageOptions.add(new Pair(languageCode, name));
                    }

                    List allLanguages = CollectionsKt.plus((Collection) defaults, (Iterable) languageOptions);
                    ScenarioSettingUpdater languageUpdater = new ScenarioSettingUpdater(12);
                    languageUpdater.editor = provider;
                    languageUpdater.scenarioId = tag;
                    VarHandle.storeStoreFence();
                    ComposeWidgets.addListItem(sink, "Язык", code, allLanguages, languageUpdater);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * settings, provider and tag start as null and must be assigned before invoke.
     */
    public DictationMenuTask(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 2's row: the scenario's look (its colour and name). Nothing in the code writes the
     * look, so the row only shows it; provider and tag come along with the settings.
     */
    static final class ScenarioSheetContent implements Function3<ListItemShapes, Composer, Integer, Unit> {
        JSONObject settings;
        JsonSource provider;
        String tag;

        ScenarioSheetContent(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            DictationMenuRows.lookRow(shapes, settings, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
