/*
 * Builds the settings screen's composable sections: an AI translation card, a sync card with a
 * licence row, an API key editor, an offline language downloader, a speech recognition card, and
 * the titled settings list. It also has helpers that remember animated values. Each section reads
 * its inputs from a JsonSource (phone settings, config, stores) and caches states and callback
 * lambdas in the composer's remembered slots, rebuilding a lambda only when a value it captures
 * has changed. Each composable opens a restart group, skips its body when the change bits show
 * nothing changed, and on closing gives the restart scope a block that calls it again with the
 * same arguments. The animation helpers keep one AnimationHolder per target and push every new
 * target through animateToValue.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kvp.dictum.core.Core;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared abstract and holds only static methods, so it is never instantiated; every method takes
 * the Composer for the current pass and reads and writes its slots in a fixed order.
 */
public abstract class SettingsSections {

    /**
     * Looks up the chosen AI provider and keeps a translation result state that a launched effect
     * fills, then hands both to the card's content lambda. The body sits in a try so that a
     * JSONException from getString on a provider without "id" leaves through sneakyThrow without a
     * throws clause.
     */
    public static final void showAiTranslation(JsonSource data, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-76888436);
            // data's change pair is 4 when the composer sees a new JsonSource instance and 2
            // otherwise, OR-ed over the caller's bits. The first shouldExecute argument is true
            // whenever that pair is not exactly 2. Example: changed=0 and the same data give
            // dirty=2, so (dirty & 3) != 2 is false.
            int dirty = changed | (composer.changedInstance(data) ? 4 : 2);
            if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                String aiProvider = data.getPhone().optString("aiProvider");
                Iterator iterator = ProviderCatalog.aiProviders(data).iterator();
                Object found;
                // Linear search that stops at the first provider whose "id" equals aiProvider. If
                // the iterator runs out, found is set to null, so provider may be null and that
                // null is what the content lambda captures.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((JSONObject) found).getString("id"), aiProvider));
                JSONObject provider = (JSONObject) found;
                // The translation result is remembered once and starts as null; it survives
                // recomposition and is not reset when the provider changes.
                Object translationValue = composer.rememberedValue();
                // EMPTY marks a slot that has never been written; every remember step in this
                // class compares against it to decide whether to create its value.
                Object empty = Composer.Companion.getEmpty();
                if (translationValue == empty) {
                    translationValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(translationValue);
                }
                MutableState translation = (MutableState) translationValue;
                String json = data.getPhone().toString();
                // version is the current value of phoneFlow. Together with the phone JSON text it
                // keys the launched effect, so the effect restarts when either the serialized
                // settings or the flow's number changes.
                Integer version = ((Number) data.phoneFlow.getValue()).intValue();
                // The effect lambda captures data and the translation state. It is rebuilt only
                // when data is a different instance, since the translation holder never changes
                // after its first creation.
                boolean dataChanged = composer.changedInstance(data);
                Object effect = composer.rememberedValue();
                if (dataChanged || effect == empty) {
                    effect = new ModelLambda(data, translation, null, 21);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(json, version, (Function2) effect, composer, 0);
                // Plain | instead of || runs every changed call on every pass. Each call reads its
                // own slot, so skipping one would shift the slots read after it.
                boolean invalid = composer.changed(aiProvider) | composer.changedInstance(data) | composer.changedInstance(provider);
                Object content = composer.rememberedValue();
                if (invalid || content == empty) {
                    ContinuationLambda translationRows = new ContinuationLambda(9);
                    content = translationRows;
                    translationRows.firstCapture = aiProvider;
                    translationRows.secondCapture = data;
                    translationRows.thirdCapture = provider;
                    translationRows.fourthCapture = translation;
                    // storeStoreFence orders the four field writes before the store that publishes
                    // the lambda, so the remembered slot never holds a half-filled lambda.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(content);
                }
                ComposeWidgets.ItemCard("Перевод ИИ", "Самый точный перевод и итог разговора. Нужен интернет и ключ. Без него переводит встроенный переводчик телефона.", (Function1) content, composer, 54, 0);
            } else {
                composer.skipToGroupEnd();
            }
            // When a restart scope exists, its block is set to call this section again with the
            // same data; a null result leaves nothing to attach.
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                UpdateBlock block = new UpdateBlock(9);
                block.source = data;
                VarHandle.storeStoreFence();
                endRestartGroup.updateScope(block);
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original Throwable; the throw keyword here only tells
            // Java that the catch block never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the SyncController, remembers a scope, and builds the card's content from whether a
     * licence key exists. When a key exists, a key row with a clear callback follows the card.
     */
    public static final void showSyncSection(JsonSource data, Composer composer, int changed) {
        composer.startRestartGroup(-2023148707);
        int dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SyncController sc = data.readSyncController();
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope cs = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            // licensed is taken from getLicenseKey() on this pass and passed to changedFlag, so a
            // flip rebuilds the content lambda even when the controller instance stays the same.
            boolean licensed = sc.getLicenseKey() != null;
            boolean invalid = composer.changedInstance(sc) | composer.changed(licensed) | composer.changedInstance(data) | composer.changedInstance(cs);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                SyncLambda lambda = new SyncLambda(2);
                content = lambda;
                lambda.controller = sc;
                lambda.licensed = licensed;
                lambda.source = data;
                lambda.scope = cs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(content);
            }
            ComposeWidgets.ItemCard("Синхронизация (бета)", "Между устройствами переносятся обработки, сценарии и словарь. История диктовок (тексты, без звука) — только с переключателем. Записи разговоров, звук и ключи остаются на этом телефоне.", (Function1) content, composer, 54, 0);
            // Each branch opens a replace group under its own key, and the shared endReplaceGroup()
            // closes whichever one was opened, so the licensed and unlicensed layouts keep
            // separate slots.
            if (licensed) {
                composer.startReplaceGroup(-346167428);
                // The key is read again from licenseKeyFlow rather than from getLicenseKey(), so
                // it can be null even inside this branch. In that case maskedValue is null and
                // keyRow receives null.
                String licenseKey = sc.licenseKeyFlow.getValue();
                String maskedValue = licenseKey != null ? new ValueLambda(29).invoke(licenseKey) : null;
                boolean controllerChanged = composer.changedInstance(sc);
                // The clear callback captures only the controller, so it is rebuilt only when sc
                // is a new instance.
                Object onClear = composer.rememberedValue();
                if (controllerChanged || onClear == empty) {
                    LicenseLambda lambda = new LicenseLambda(24);
                    onClear = lambda;
                    lambda.controller = sc;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClear);
                }
                KeyWidgets.keyRow(null, maskedValue, (Function1) onClear, composer, 0, 1);
            } else {
                composer.startReplaceGroup(-360660827);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            UpdateBlock block = new UpdateBlock(8);
            block.source = data;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Editor for one provider's key: a text field bound to the stored secret, a row with a check
     * button and an optional link button, and a result message below. keyAccount selects the
     * SecretStore entry, and the key and message states are recreated when that account changes.
     */
    public static final void showApiKeyCard(JsonSource data, String title, JSONObject providerObj, Composer composer, int changed) {
        composer.startRestartGroup(-235721677);
        // Each parameter gets a two-bit pair: data 4/2, title 32/16, providerObj 256/128, where
        // the higher value means changed. Mask 0x93 keeps bits 0-1 plus the lower bit of the title
        // and providerObj pairs, and 146 (2+16+128) means all three are unchanged. Example: a new
        // title sets 32 instead of 16, so dirty & 0x93 is 130, not 146, and the body runs.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(providerObj) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String account = providerObj.optString("keyAccount");
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope cs = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            boolean accountChanged = composer.changed(account);
            Object keyValue = composer.rememberedValue();
            // keyState is seeded from the SecretStore entry for account, or "" when nothing is
            // stored. A new account re-reads the store and replaces the state, dropping any edits
            // that were not saved.
            if (accountChanged || keyValue == empty) {
                SecretStore store = data.apiKeyStore;
                String stored = store.read(account);
                keyValue = SnapshotStateKt.mutableStateOf(stored == null ? "" : stored, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(keyValue);
            }
            MutableState keyState = (MutableState) keyValue;
            boolean accountChanged2 = composer.changed(account);
            Object resultValue = composer.rememberedValue();
            // The message state starts as null and is recreated for a new account, so a previous
            // provider's result text is cleared.
            if (accountChanged2 || resultValue == empty) {
                resultValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(resultValue);
            }
            MutableState valueState = (MutableState) resultValue;
            // Remembered once with no key. While it is true, the check button is disabled and a
            // Spacer is drawn after it.
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(busyValue);
            }
            MutableState expandedState = (MutableState) busyValue;
            Modifier root = Modifier.Companion;
            Modifier padded = Container.padding(root, 12.0F, 12.0F);
            MeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
            // The column layout node is emitted by hand. The node is created on first insertion
            // and reused afterward, then the measure policy, composition locals, key hash and
            // modifier are set in that order before any children. The last endNode() in the body
            // closes it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            var factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            var setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.applyKeyHash(composer);
            var setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, columnModifier);
            String keyText = (String) keyState.getValue();
            // The change callback writes into keyState. It is rebuilt only when keyState itself is
            // replaced, which happens after an account change.
            boolean keyStateChanged = composer.changed(keyState);
            Object onKeyChange = composer.rememberedValue();
            if (keyStateChanged || onKeyChange == empty) {
                KeyLambda lambda = new KeyLambda(17);
                onKeyChange = lambda;
                lambda.keyState = keyState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onKeyChange);
            }
            // The field label joins a fixed prefix with providerObj's service, which is empty when
            // that key is absent.
            ComposeWidgets.ActionButton(keyText, (Function1) onKeyChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "Ключ " + providerObj.optString("service"), null, false, true, 0, null, composer, 1573248, 432);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row node is opened the same way inside the column, with items spaced 8 apart and
            // centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // A check is allowed only when the typed key has non-whitespace content and
            // expandedState is false; for example "  " keeps the button disabled.
            boolean enabled = !StringsKt.isBlank((String) keyState.getValue()) && !(Boolean) expandedState.getValue();
            ButtonShapes style = ButtonDefaults.INSTANCE.shapes(composer, 6);
            // (dirty & 0x70) == 32 is true when title changed for this call, since title's pair
            // sits in bits 4-6; the other terms compare the captured values against their slots.
            boolean invalid = composer.changedInstance(data) | composer.changed(account) | composer.changed(keyState) | composer.changed(valueState) | composer.changedInstance(cs) | (dirty & 0x70) == 32;
            Object onCheck = composer.rememberedValue();
            if (invalid || onCheck == empty) {
                // The check callback receives every state it can update, plus data, account, the
                // scope, and title as its label.
                ConfigLambda lambda = new ConfigLambda();
                onCheck = lambda;
                lambda.source = data;
                lambda.key = account;
                lambda.scope = cs;
                lambda.keyState = keyState;
                lambda.valueState = valueState;
                lambda.expandedState = expandedState;
                lambda.label = title;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onCheck);
            }
            ButtonKt.Button((Function0) onCheck, style, null, enabled, null, null, null, null, null, ButtonDefaultsColors.CONTENT, composer, 805306368, 500);
            // The Spacer is drawn only while expandedState is true. Both branches use their own
            // replace key and are closed by the same endReplaceGroup().
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(629023455);
                ComposeWidgets.Spacer(0.0F, composer, 0, 1);
            } else {
                composer.startReplaceGroup(-1984926391);
            }
            composer.endReplaceGroup();
            // An empty keyURL is treated like a missing one, so the link button appears only for a
            // non-empty value.
            String openUrl = JsonBuilderKt.optStringOrNull("keyURL", providerObj);
            if (openUrl == null || openUrl.length() <= 0) {
                openUrl = null;
            }
            if (openUrl == null) {
                composer.startReplaceGroup(-1975033827);
            } else {
                composer.startReplaceGroup(-1975033826);
                ButtonShapes buttonStyle = ButtonDefaults.INSTANCE.shapes(composer, 6);
                // The link callback captures context and URL, and is rebuilt when either one
                // changes.
                boolean linkChanged = composer.changedInstance(context) | composer.changed(openUrl);
                Object onOpen = composer.rememberedValue();
                if (linkChanged || onOpen == empty) {
                    UrlLambda lambda = new UrlLambda(0);
                    onOpen = lambda;
                    lambda.context = context;
                    lambda.url = openUrl;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onOpen);
                }
                ButtonKt.TextButton((Function0) onOpen, buttonStyle, null, false, null, null, null, null, null, ButtonDefaultsColors.LINK, composer, 805306368, 508);
            }
            // endReplaceGroup() closes the link replace group and endNode() closes the row node; the
            // message and the final endNode() belong to the column.
            composer.endReplaceGroup();
            composer.endNode();
            // The message line is shown only when valueState holds text, and it uses the theme's
            // hint colour.
            String message = (String) valueState.getValue();
            if (message == null) {
                composer.startReplaceGroup(-1831250937);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1831250936);
                AppTheme theme = composer.consume(LocalAppTheme.CURRENT);
                Texts.text(message, Modifier.Companion, theme.colors.hint, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodyMedium, composer, 0, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restart block keeps all three arguments, so recomposition repeats this card with the
        // same title and provider.
        if (endRestartGroup != null) {
            EntryLambda lambda = new EntryLambda(9);
            lambda.source = data;
            lambda.label = title;
            lambda.config = providerObj;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambda);
        }
    }

    /**
     * Asks Core for the languages available offline and turns them into code/locale pairs. These
     * pairs and the selected index feed a produced status state, which the card's content shows
     * together with the download and message states.
     */
    public static final void showOfflineModels(JsonSource data, Composer composer, int changed) {
        try {
            composer.startRestartGroup(536060683);
            int dirty = changed | (composer.changedInstance(data) ? 4 : 2);
            if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                Object scopeValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (scopeValue == empty) {
                    scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope cs = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
                String settingsJson = data.settingsJson;
                JSONObject phoneJson = data.getPhone();
                // The language list is recomputed only when the settings text or the phone object
                // differs from the previous pass; otherwise the remembered list is reused and Core
                // is not called.
                boolean invalid = composer.changed(settingsJson) | composer.changed(phoneJson);
                Object languagesValue = composer.rememberedValue();
                if (invalid || languagesValue == empty) {
                    Core core = Core.INSTANCE;
                    Pair[] args = new Pair[2];
                    String settings = data.settingsJson;
                    args[0] = new Pair("settings", settings);
                    String phone = data.getPhone().toString();
                    args[1] = new Pair("phone", phone);
                    // Core.requestArray receives the "phone.offline" command and a JSON object built
                    // from "settings" and "phone" text fields; its result is converted into a list
                    // of JSONObjects.
                    ArrayList offline = JsonBuilderKt.toList(Core.requestArray("phone.offline", JsonBuilderKt.toObject(args)));
                    ArrayList offlineLanguages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offline, 10));
                    languagesValue = offlineLanguages;
                    int size = offline.size();
                    int index = 0;
                    // Each entry must have "code" and "locale", because getString throws
                    // JSONException otherwise, which leaves through the outer catch. The entries
                    // keep their order.
                    while (index < size) {
                        Object item = offline.get(index);
                        index++;
                        JSONObject entry = (JSONObject) item;
                        String code = entry.getString("code");
                        String locale = entry.getString("locale");
                        offlineLanguages.add(new Pair(code, locale));
                    }
                    composer.updateRememberedValue(languagesValue);
                }
                List languages = (List) languagesValue;
                // locales holds only the locale halves, in the same order as languages, and is
                // built again on every pass.
                ArrayList locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                Iterator iterator = languages.iterator();
                while (iterator.hasNext()) {
                    locales.add((String) ((Pair) iterator.next()).getSecond());
                }
                Object indexValue = composer.rememberedValue();
                if (indexValue == empty) {
                    // The selected index starts at 0, the first language, and the download and
                    // message states start as null. All three are remembered without keys, so they
                    // persist when the language list changes.
                    indexValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(indexValue);
                }
                MutableState indexState = (MutableState) indexValue;
                Object downloadValue = composer.rememberedValue();
                if (downloadValue == empty) {
                    downloadValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(downloadValue);
                }
                MutableState downloadState = (MutableState) downloadValue;
                Object messageValue = composer.rememberedValue();
                if (messageValue == empty) {
                    messageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(messageValue);
                }
                MutableState messageState = (MutableState) messageValue;
                Integer selected = ((Number) indexState.getValue()).intValue();
                boolean loaderInvalid = composer.changedInstance(languages) | composer.changedInstance(context) | composer.changedInstance(locales);
                Object loaderValue = composer.rememberedValue();
                if (loaderInvalid || loaderValue == empty) {
                    // The loader captures languages, locales and context. produceState
                    // starts from the empty set and is given languages, locales and selected as
                    // keys, so the status follows the current selection.
                    loaderValue = new OfflineLoader(languages, locales, context, null);
                    composer.updateRememberedValue(loaderValue);
                }
                Function2 loader = (Function2) loaderValue;
                MutableState statusState = (MutableState) SnapshotStateKt.produceState(EmptySet.INSTANCE, languages, locales, selected, loader, composer, 0);
                // The content lambda is rebuilt when any captured collection, data, the status
                // holder, the scope or the context changes.
                boolean contentInvalid = composer.changedInstance(languages) | composer.changedInstance(data) | composer.changed(statusState) | composer.changedInstance(cs) | composer.changedInstance(context) | composer.changedInstance(locales);
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    OfflineLambda lambda = new OfflineLambda(1);
                    content = lambda;
                    lambda.languages = languages;
                    lambda.locales = locales;
                    lambda.source = data;
                    lambda.statusState = statusState;
                    lambda.downloadState = downloadState;
                    lambda.scope = cs;
                    lambda.context = context;
                    lambda.indexState = indexState;
                    lambda.messageState = messageState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(content);
                }
                ComposeWidgets.ItemCard("Без интернета", "Скачай заранее, пока есть Wi\u2011Fi: тогда запись, текст и простой перевод работают даже без связи.", (Function1) content, composer, 54, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                UpdateBlock block = new UpdateBlock(6);
                block.source = data;
                VarHandle.storeStoreFence();
                endRestartGroup.updateScope(block);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the summary text from the phone's recognition setting, reads the config's stt list and
     * the cloud engine, and passes them to the card content.
     */
    public static final void showRecognitionSettings(JsonSource data, Composer composer, int changed) {
        composer.startRestartGroup(1654290143);
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A missing "recognition" value counts as "auto".
            String engine = data.getPhone().optString("recognition", "auto");
            // A config without an "stt" array yields EmptyList, so the content always receives a
            // list.
            JSONArray sttJson = data.getConfig().optJSONArray("stt");
            Object list;
            if (sttJson != null) {
                list = JsonBuilderKt.toList(sttJson);
            } else {
                list = EmptyList.INSTANCE;
            }
            String cloudEngine = data.getPhone().optString("cloudEngine");
            // "apple" gives the on-device text and "cloud" the online text; any other value,
            // including the default "auto", gives the fallback text.
            String summary = Intrinsics.areEqual(engine, "apple")
                    ? "Звук никуда не уходит. Без интернета работает, если язык скачан в настройках Android."
                    : Intrinsics.areEqual(engine, "cloud")
                    ? "Точнее, особенно в шуме, но нужен интернет; минута стоит около цента. Без связи — телефон."
                    : "Распознаёт сам телефон. Если не получается — облако по ключу (нужен интернет).";
            // The content is rebuilt when engine, cloudEngine, data or the list instance changes.
            boolean invalid = composer.changed(engine) | composer.changedInstance(data) | composer.changed(cloudEngine) | composer.changedInstance(list);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                ContinuationLambda recognitionRows = new ContinuationLambda(8);
                content = recognitionRows;
                recognitionRows.firstCapture = engine;
                recognitionRows.secondCapture = cloudEngine;
                recognitionRows.thirdCapture = list;
                recognitionRows.fourthCapture = data;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(content);
            }
            ComposeWidgets.ItemCard("Распознавание речи", summary, (Function1) content, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            UpdateBlock block = new UpdateBlock(7);
            block.source = data;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Maps the config's languages to code/name pairs and hands them, together with the phone JSON,
     * data and holder, to a remembered lambda that fills the titled list.
     */
    public static final void showSettingsScreen(JsonSource data, Object holder, Composer composer, int changed) {
        try {
            composer.startRestartGroup(2051697005);
            // data uses the pair 4/2 and holder uses 32/16. Mask 0x13 keeps bits 0, 1 and 4, and
            // 18 (2+16) is the value when both are unchanged.
            int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedInstance(holder) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                JSONObject phoneJson = data.getPhone();
                Iterable iterable = data.getLanguages();
                ArrayList languages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Every element is cast to JSONObject and must have "code" and "name"; getString
                // throws otherwise, and the throw is caught below.
                for (JSONObject language : (Iterable<JSONObject>) iterable) {
                    String code = language.getString("code");
                    String name = language.getString("name");
                    languages.add(new Pair(code, name));
                }
                // content is built fresh on every pass rather than remembered, and rememberComposableLambda
                // receives it under a constant key.
                ComposeLambdaImpl content = new ComposeLambdaImpl(2);
                content.state1 = phoneJson;
                content.state2 = languages;
                content.state3 = data;
                content.state0 = holder;
                VarHandle.storeStoreFence();
                ComposeWidgets.ListSection("Настройки", null, null, null, ComposableLambdaKt.rememberComposableLambda(-2039821267, true, content, composer, 54), composer, 24582, 14);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                SettingsScreenLambda lambda = new SettingsScreenLambda(24);
                lambda.source = data;
                lambda.holder = holder;
                VarHandle.storeStoreFence();
                endRestartGroup.updateScope(lambda);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves an AnimationHolder toward targetState, either directly while seeking or by restarting
     * its animation when the target or the seek fraction calls for it.
     */
    public static final void animateToValue(AnimatedValue target, AnimationHolder ca, Object current, Object targetState, FiniteAnimationSpec sa, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        // Each parameter gets its own pair: target 0x6, ca 0x30, current 0x180, targetState 0xc00,
        // sa 0x6000. The composer is asked only about pairs the caller left at zero, and bits
        // 0x200, 0x1000 and 0x8000 switch current, targetState and sa to changedInstance instead
        // of changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(target) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ca) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(current) : composer.changedInstance(current)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(sa) : composer.changedInstance(sa)) ? 16384 : 8192;
        }
        // 0x2493 keeps bits 0-1 and the lower bit of every later pair; 9362 is 2+16+128+1024+8192,
        // meaning every argument is unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // While target is seeking, the holder takes the new target and spec directly, and it
            // restarts from current only if its animation's start or end differs from current or
            // targetState.
            if (target.isSeeking()) {
                ca.targetValueState.setValue(targetState);
                ca.specState.setValue(sa);
                if (!Intrinsics.areEqual(ca.animation().getInitialValue(), current) || !Intrinsics.areEqual(ca.animation().getTargetValue(), targetState)) {
                    ca.startFrom(current, false);
                }
            } else {
                // Otherwise work is done when the target differs from the stored one or the seek
                // fraction is not -1. Setting the fraction back to -1 at the end means a repeat
                // pass with the same target does nothing.
                AnimationValue progress = ca.seekFraction;
                MutableState pending = ca.pendingState;
                MutableState targetValue = ca.targetValueState;
                MutableState currentValue = ca.currentValueState;
                if ((!ca.initialized || !Intrinsics.areEqual(targetState, null)) && (!Intrinsics.areEqual(targetValue.getValue(), targetState) || progress.getFraction() != -1.0F)) {
                    targetValue.setValue(targetState);
                    ca.specState.setValue(sa);
                    // A fraction of -3 starts from targetState itself and any other value starts
                    // from the current value. pending records whether -3 was used, and its
                    // previous value decides the second startFrom argument.
                    ca.startFrom(progress.getFraction() == -3.0F ? targetState : currentValue.getValue(), !(Boolean) pending.getValue());
                    pending.setValue(progress.getFraction() == -3.0F);
                    // A non-negative fraction jumps currentValue partway: with fraction 0.25 and a
                    // 400,000,000 ns animation, valueAt(100,000,000) is stored. With -3,
                    // currentValue becomes targetState directly.
                    if (progress.getFraction() >= 0.0F) {
                        long duration = ca.animation().getDurationNanos();
                        currentValue.setValue(ca.animation().getValueFromNanos((long) (progress.getFraction() * duration)));
                    } else if (progress.getFraction() == -3.0F) {
                        currentValue.setValue(targetState);
                    }
                    ca.initialized = false;
                    ca.seekFraction.setFraction(-1.0F);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores all five arguments along with the original changed bits.
            AnimatedValueLambda lambda = new AnimatedValueLambda(3);
            lambda.target = target;
            lambda.holder = ca;
            lambda.current = current;
            lambda.targetState = targetState;
            lambda.session = sa;
            lambda.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(lambda);
        }
    }

    /**
     * Remembers one AnimationHolder per target, runs animateToValue on it every pass, and
     * registers a disposable effect tied to that holder.
     */
    public static final AnimationHolder rememberAnimatedState(AnimatedValue target, Object current, Object targetState, FiniteAnimationSpec sa, TwoWayConverter typeConverter, Composer composer, int changed) {
        int targetBits = changed & 0xe;
        int targetFlag = targetBits ^ 6;
        // target's pair is bits 1-3 of changed. targetBits ^ 6 above 4 sends the question to the
        // composer, while (changed & 6) == 4 already marks a change. Example: changed 0 gives 6,
        // so changed(target) is called; changed 2 gives 4, so neither test applies and the holder
        // is reused.
        boolean invalid = targetFlag > 4 && composer.changed(target) || (changed & 6) == 4;
        Object holderValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || holderValue == empty) {
            // The holder is built with read observation off: the snapshot, its read observer and
            // the snapshot that makeCurrentNonObservable returns all go to restoreNonObservable.
            // The finally block runs even if converting the
            // spec or constructing the holder throws.
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            AnimationHolder animationHolder;
            try {
                // The converter turns targetState into a vector, and a zeroed vector of that kind
                // is what the holder takes.
                AnimationVector spec = AnimationVectorsKt.newInstance((AnimationVector) typeConverter.getConvertToVector().invoke(targetState));
                animationHolder = new AnimationHolder(target, current, spec, typeConverter);
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(animationHolder);
            holderValue = animationHolder;
        }
        AnimationHolder animation = (AnimationHolder) holderValue;
        // Remaps this function's bits to animateToValue's layout. target's pair stays in place,
        // and ca's pair is left at zero so animateToValue asks the composer. Shifting left by 3
        // moves current, targetState and sa from 0x70, 0x380 and 0x1c00 to 0x380, 0x1c00 and
        // 0xe000, and bit 0x40 of changed also sets 0x200 and 0x1000. Example: changed 0x20
        // (current changed) becomes 0x100.
        int converterFlags = changed >> 3 & 8;
        int shifted = changed << 3;
        animateToValue(target, animation, current, targetState, sa, composer, targetBits | converterFlags << 6 | shifted & 0x380 | converterFlags << 9 | shifted & 0x1c00 | 0xe000 & shifted);
        // The target test is repeated because each changed call uses its own slot; together with
        // changed(animation) it decides whether to rebuild the disposer.
        boolean targetChanged = targetFlag > 4 && composer.changed(target) || (changed & 6) == 4;
        boolean invalid2 = composer.changed(animation) | targetChanged;
        Object disposer = composer.rememberedValue();
        if (invalid2 || disposer == empty) {
            DisposeLambda lambda = new DisposeLambda(14);
            disposer = lambda;
            lambda.target = target;
            lambda.holder = animation;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(disposer);
        }
        // The effect is keyed on the holder, so it is disposed and run again when a new holder
        // replaces the old one.
        EffectsKt.DisposableEffect(animation, (Function1) disposer, composer, 0);
        return animation;
    }

    /**
     * Appends one entry to sink.items, so entries keep the order of the calls. The EntryItem is
     * wrapped in a ComposableLambda with a constant key and a true flag.
     */
    public static final void addEntry(ResultSink sink, String name, Function2 content, boolean checked, Function0 onClick) {
        EntryItem item = new EntryItem();
        item.content = content;
        item.checked = checked;
        item.onClick = onClick;
        item.name = name;
        VarHandle.storeStoreFence();
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1918915034, true, item);
        sink.items.add(composable);
    }

    /**
     * Works like rememberAnimatedState but for an AnimatedSource: it keeps one AnimatedValue per
     * source, updates it on every pass with the source's current state, and ties a disposer to the
     * value.
     */
    public static final AnimatedValue rememberStateFrom(AnimatedSource source, String key, Composer composer, int changed) {
        // Applies to source the same bit test as rememberAnimatedState applies to target.
        boolean invalid = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4;
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || stateValue == empty) {
            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            AnimatedValue created;
            try {
                created = new AnimatedValue(source);
            } finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            stateValue = created;
        }
        AnimatedValue value = (AnimatedValue) stateValue;
        // update runs inside its own replace group, so its slots stay apart from the slots read
        // after it.
        composer.startReplaceGroup(-1356407283);
        value.update(source.currentState.getValue(), composer, 0);
        composer.endReplaceGroup();
        boolean valueChanged = composer.changed(value);
        Object disposer = composer.rememberedValue();
        if (valueChanged || disposer == empty) {
            AnimatedValueDisposer lambda = new AnimatedValueDisposer(0);
            disposer = lambda;
            lambda.value = value;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(value, (Function1) disposer, composer, 0);
        return value;
    }

    /**
     * The AnimatedValue is created once from the first value and never rebuilt; later values reach
     * it only through update on each pass.
     */
    public static final AnimatedValue rememberStateOf(Object value, String key, Composer composer) {
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            stateValue = new AnimatedValue(new AnimatedSource(value));
            composer.updateRememberedValue(stateValue);
        }
        AnimatedValue animatedValue = (AnimatedValue) stateValue;
        animatedValue.update(value, composer, 48);
        Object disposer = composer.rememberedValue();
        // The disposer is created once because it has no keys, and the effect is keyed on a value
        // that never changes.
        if (disposer == empty) {
            AnimatedValueDisposer lambda = new AnimatedValueDisposer(1);
            disposer = lambda;
            lambda.value = animatedValue;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(animatedValue, (Function1) disposer, composer, 0);
        return animatedValue;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }

    // The lambdas that the sections above build: restart blocks that call a section again with
    // the arguments of the call that ended its group, effects, callbacks, and card bodies.

    /** Re-runs one of the four store sections: 6 offline models, 7 recognition, 8 sync, 9 AI translation. */
    static final class UpdateBlock implements Function2<Composer, Integer, Unit> {
        final int kind;
        JsonSource source;

        UpdateBlock(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            switch (this.kind) {
                case 6:
                    showOfflineModels(this.source, composer, changed);
                    break;
                case 7:
                    showRecognitionSettings(this.source, composer, changed);
                    break;
                case 8:
                    showSyncSection(this.source, composer, changed);
                    break;
                default:
                    showAiTranslation(this.source, composer, changed);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** Re-runs showApiKeyCard. */
    static final class EntryLambda implements Function2<Composer, Integer, Unit> {
        JsonSource source;
        String label;
        JSONObject config;

        EntryLambda(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            showApiKeyCard(this.source, this.label, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }

    /** Re-runs showSettingsScreen. */
    static final class SettingsScreenLambda implements Function2<Composer, Integer, Unit> {
        JsonSource source;
        Object holder;

        SettingsScreenLambda(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            showSettingsScreen(this.source, this.holder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }

    /**
     * The AI card's effect: puts into translation the provider that translates now (phone.activeAI:
     * the chosen one when it has a key, else the first that has one; empty when none has).
     */
    static final class ModelLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final JsonSource source;
        final MutableState translation;

        ModelLambda(JsonSource source, MutableState translation, Continuation continuation, int kind) {
            this.source = source;
            this.translation = translation;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            this.translation.setValue(Core.request("phone.activeAI", JsonBuilderKt.toObject(
                    new Pair("phone", this.source.getPhone().toString()), new Pair("keys", this.source.apiKeys()))));
            return Unit.INSTANCE;
        }
    }

    /**
     * The sync card's rows. Licensed: the history switch (SettingsAction's default kind) and a sync
     * run; otherwise the licence request. The controller's last outcome follows.
     */
    static final class SyncLambda implements Function1<ResultSink, Unit> {
        SyncController controller;
        boolean licensed;
        JsonSource source;
        CoroutineScope scope;

        SyncLambda(int kind) {
        }

        @Override
        public Unit invoke(ResultSink sink) {
            SyncController controller = this.controller;
            if (this.licensed) {
                SettingsAction onHistory = new SettingsAction(15);
                onHistory.store = this.source;
                VarHandle.storeStoreFence();
                ComposeWidgets.addToggleItem(sink, "История диктовок", this.source.isSyncEnabled(), onHistory);
                ComposeWidgets.addIconItem(sink, "Синхронизировать сейчас", SettingsIcons.getSync(), false,
                        () -> launch((scope, continuation) -> controller.sync(continuation)), 4);
            } else {
                ComposeWidgets.addIconItem(sink, "Подключить синхронизацию", SettingsIcons.getSync(), false,
                        () -> launch((scope, continuation) -> controller.requestLicense(continuation)), 4);
            }
            String status = controller.getStatusText();
            if (status != null) {
                ComposeWidgets.addLinkItem(sink, status, "");
            }
            return Unit.INSTANCE;
        }

        private Unit launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
            BuildersKt.launch(this.scope, this.source.ioContext, CoroutineStart.DEFAULT, block);
            return Unit.INSTANCE;
        }
    }

    /** Masks a licence key down to its last four characters. */
    static final class ValueLambda implements Function1<String, String> {
        ValueLambda(int kind) {
        }

        @Override
        public String invoke(String key) {
            return "••••" + (key.length() > 4 ? key.substring(key.length() - 4) : "");
        }
    }

    /** The licence row's button: signs the controller out, which drops the key. */
    static final class LicenseLambda implements Function1<Object, Unit> {
        SyncController controller;

        LicenseLambda(int kind) {
        }

        @Override
        public Unit invoke(Object ignored) {
            this.controller.signOut();
            return Unit.INSTANCE;
        }
    }

    /** The key field's change: the typed text. */
    static final class KeyLambda implements Function1<String, Unit> {
        MutableState keyState;

        KeyLambda(int kind) {
        }

        @Override
        public Unit invoke(String text) {
            this.keyState.setValue(text);
            return Unit.INSTANCE;
        }
    }

    /**
     * The key card's check: stores the typed key in the key store under key (the account), counts
     * the change on the store's phoneFlow so the AI card reads the keys again, and asks key.check
     * about it (CoroutineLambda kind 6), which puts the outcome into valueState and clears the busy
     * flag.
     */
    static final class ConfigLambda implements Function0<Unit> {
        JsonSource source;
        String key;
        CoroutineScope scope;
        MutableState keyState;
        MutableState valueState;
        MutableState expandedState;
        String label;

        @Override
        public Unit invoke() {
            this.source.apiKeyStore.write(this.key, ((String) this.keyState.getValue()).trim());
            this.source.phoneFlow.setValue(((Number) this.source.phoneFlow.getValue()).intValue() + 1);
            this.valueState.setValue(null);
            this.expandedState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, this.source.ioContext, CoroutineStart.DEFAULT,
                    (Function2) new CoroutineLambda(this.label, this.keyState, this.valueState, this.expandedState));
            return Unit.INSTANCE;
        }
    }

    /** Opens url in the browser. */
    static final class UrlLambda implements Function0<Unit> {
        Context context;
        String url;

        UrlLambda(int kind) {
        }

        @Override
        public Unit invoke() {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }
    }

    /** The offline card's status: the locales whose model is on the phone. */
    static final class OfflineLoader implements Function2<ProduceStateScope<Set<String>>, Continuation<? super Unit>, Object> {
        final List locales;
        final Context context;

        OfflineLoader(List languages, List locales, Context context, Continuation continuation) {
            this.locales = locales;
            this.context = context;
        }

        @Override
        public Object invoke(ProduceStateScope<Set<String>> state, Continuation<? super Unit> continuation) {
            Set<String> downloaded = new HashSet<>();
            for (Object locale : this.locales) {
                if (OfflineTranslator.isDownloaded(this.context, (String) locale)) {
                    downloaded.add((String) locale);
                }
            }
            state.setValue(downloaded);
            return Unit.INSTANCE;
        }
    }

    /**
     * The offline card's rows: the language (✓ when its model is on the phone), its download with
     * the progress, and how the last download ended. A finished download adds its locale to the
     * status.
     */
    static final class OfflineLambda implements Function1<ResultSink, Unit> {
        List languages;
        List locales;
        JsonSource source;
        MutableState statusState;
        MutableState downloadState;
        CoroutineScope scope;
        Context context;
        MutableState indexState;
        MutableState messageState;

        OfflineLambda(int kind) {
        }

        @Override
        public Unit invoke(ResultSink sink) {
            if (this.languages.isEmpty()) {
                ComposeWidgets.addLinkItem(sink, "Нет языков для скачивания", "");
                return Unit.INSTANCE;
            }
            Set downloaded = (Set) this.statusState.getValue();
            int index = Math.min(((Number) this.indexState.getValue()).intValue(), this.languages.size() - 1);
            ArrayList options = new ArrayList();
            for (int i = 0; i < this.languages.size(); i++) {
                Pair language = (Pair) this.languages.get(i);
                options.add(new Pair(i, this.source.languageName((String) language.getFirst()) + (downloaded.contains(language.getSecond()) ? " ✓" : "")));
            }
            MutableState indexState = this.indexState;
            MutableState messageState = this.messageState;
            ComposeWidgets.addListItem(sink, "Язык", index, options, (Function1<Object, Unit>) value -> {
                indexState.setValue(value);
                messageState.setValue(null);
                return Unit.INSTANCE;
            });
            String locale = (String) this.locales.get(index);
            Float progress = (Float) this.downloadState.getValue();
            String label = progress != null ? "Скачивается… " + Math.round(progress * 100) + "%" : downloaded.contains(locale) ? "Скачано, скачать заново" : "Скачать";
            ComposeWidgets.addIconItem(sink, label, SettingsIcons.getDownload(), progress != null, () -> {
                OfflineModels.download(this.scope, this.context, locale, this.downloadState, messageState, this.statusState);
                return Unit.INSTANCE;
            }, 4);
            String message = (String) messageState.getValue();
            if (message != null) {
                ComposeWidgets.addLinkItem(sink, message, "");
            }
            return Unit.INSTANCE;
        }
    }

    /** addEntry's row. */
    static final class EntryItem implements Function3<ListItemShapes, Composer, Integer, Unit> {
        Function2 content;
        boolean checked;
        Function0 onClick;
        String name;

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            SettingsRows.entryRow(shapes, this.name, this.content, this.checked, this.onClick, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** Re-runs animateToValue. */
    static final class AnimatedValueLambda implements Function2<Composer, Integer, Unit> {
        AnimatedValue target;
        AnimationHolder holder;
        Object current;
        Object targetState;
        FiniteAnimationSpec session;
        int changed;

        AnimatedValueLambda(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            animateToValue(this.target, this.holder, this.current, this.targetState, this.session, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Adds the holder to its transition while the holder is remembered. */
    static final class DisposeLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
        AnimatedValue target;
        AnimationHolder holder;

        DisposeLambda(int kind) {
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            AnimatedValue target = this.target;
            AnimationHolder holder = this.holder;
            target.addAnimation(holder);
            return () -> target.removeAnimation(holder);
        }
    }

    /** Ends the transition when it leaves the composition. */
    static final class AnimatedValueDisposer implements Function1<DisposableEffectScope, DisposableEffectResult> {
        AnimatedValue value;

        AnimatedValueDisposer(int kind) {
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            AnimatedValue value = this.value;
            return () -> value.onDisposed();
        }
    }
}
