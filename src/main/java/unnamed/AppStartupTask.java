/*
 * Initializers for the application's shared objects; each is chosen by label and reads the
 * captured app. Label 0 builds the JsonSource store from shared preferences, a recordings
 * directory, state flows and settings normalised by Core, then starts a settings coroutine. Label
 * 1 builds a NetworkMonitor that records whether the active network has a given capability, and a
 * default-network callback keeps that value updated. Label 2 builds a TranslationSession from the
 * store and the monitor, so both must already be available. The default branch reports whether the
 * session is idle.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.kvp.dictum.DictumApp;
import com.kvp.dictum.core.Core;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONObject;

public final class AppStartupTask implements Function0 {
    public DictumApp app;
    /**
     * Fixed at construction; values 0 to 2 pick a builder, and any other value runs the idle
     * check.
     */
    public final int label;

    public AppStartupTask(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        DictumApp app = this.app;
        switch (this.label) {
            case 0: {
                JsonSource jsonSource = new JsonSource();
                SharedPreferences sharedPreferences = app.getSharedPreferences("dictum", Context.MODE_PRIVATE);
                jsonSource.prefs = sharedPreferences;
                Context applicationContext = app.getApplicationContext();
                // Throws NullPointerException when there is no application context, before the
                // store keeps it.
                applicationContext.getClass();
                jsonSource.context = applicationContext;
                jsonSource.apiKeyStore = new SecretStore(app, "dictum.apikeys");
                jsonSource.cloudStore = new SecretStore(app, "dictum.cloud");
                MultiHolder multiHolder = new MultiHolder(20, false);
                File filesDir = app.getFilesDir();
                File rawStore = new File(filesDir, "Recordings");
                // Creates the Recordings folder under the app's files directory when needed; the
                // boolean result of mkdirs is not checked.
                rawStore.mkdirs();
                multiHolder.payload = rawStore;
                VarHandle.storeStoreFence();
                jsonSource.storage = multiHolder;
                Job supervisor = SupervisorKt.SupervisorJob(null);
                // The store's scope combines a new supervisor with the primary context.
                CoroutineScope scope = jsonSource.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain()));
                jsonSource.modeFlow = SnapshotStateKt.mutableStateOf(RecordMode.Record, SnapshotStateKt.structuralEqualityPolicy());
                String sharedSettings = sharedPreferences.getString("dictum.phone.shared.v1", null);
                // A missing saved value becomes "", which is turned back into null before
                // normalisation.
                jsonSource.settingsJson = sharedSettings != null ? sharedSettings : "";
                jsonSource.viewFlow = SnapshotStateKt.mutableStateOf(new JSONObject(), SnapshotStateKt.structuralEqualityPolicy());
                MutableState phone = jsonSource.phoneState = SnapshotStateKt.mutableStateOf(new JSONObject(), SnapshotStateKt.structuralEqualityPolicy());
                MutableState configFlow = jsonSource.configFlow = SnapshotStateKt.mutableStateOf(new JSONObject(), SnapshotStateKt.structuralEqualityPolicy());
                jsonSource.recordings = new SnapshotStateList();
                jsonSource.modesFlow = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                jsonSource.statusFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                jsonSource.accountFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                jsonSource.errorFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                jsonSource.syncState = SyncStates.initial();
                // The catalog is fetched from Core and stored in configFlow before the settings
                // are normalised.
                configFlow.setValue(Core.request("catalog", new JSONObject()));
                String settingsJson = jsonSource.settingsJson;
                // For example, with no stored settings, "" becomes null, so Core normalises an
                // absent value; the normalised JSON then replaces settingsJson and is written back
                // to preferences under the same key.
                String currentSettings = settingsJson.length() == 0 ? null : settingsJson;
                String normalized = Core.request("settings.normalize", JsonBuilderKt.toObject(new Pair("settings", currentSettings))).toString();
                normalized.getClass();
                jsonSource.settingsJson = normalized;
                // apply commits to disk in the background, but later reads through this
                // SharedPreferences object see the new value immediately.
                sharedPreferences.edit().putString("dictum.phone.shared.v1", jsonSource.settingsJson).apply();
                Pair[] phoneFields = new Pair[1];
                // Phone settings live under a separate key and may be null; the normalised result
                // goes only into the phone flow and is not written back.
                String phoneSettings = sharedPreferences.getString("dictum.phone.settings.v1", null);
                phoneFields[0] = new Pair("phone", phoneSettings);
                phone.setValue(Core.request("phone.normalize", JsonBuilderKt.toObject(phoneFields)));
                jsonSource.updateView();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsInitializer(jsonSource, null, 0));
                jsonSource.ioContext = Dispatchers.getIO().limitedParallelism(1, null);
                jsonSource.phoneFlow = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                // The observer holds the store and is passed to the history holder, which links
                // the history state to this store.
                SettingsObserver settingsObserver = new SettingsObserver(0);
                settingsObserver.store = jsonSource;
                VarHandle.storeStoreFence();
                jsonSource.historyState = LazyKt.lazy(settingsObserver);
                VarHandle.storeStoreFence();
                return jsonSource;
            }
            case 1: {
                NetworkMonitor networkMonitor = new NetworkMonitor();
                // The flag starts as true, so readers see connected until the check below runs.
                MutableState connected = networkMonitor.connected = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
                // With no active network, getActiveNetwork returns null and getNetworkCapabilities
                // then returns null, so connected becomes false.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                connected.setValue(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                // Later changes to the default network reach the monitor through this callback
                // adapter.
                connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(1, networkMonitor));
                VarHandle.storeStoreFence();
                return networkMonitor;
            }
            case 2: {
                JsonSource store = app.getStore();
                NetworkMonitor networkMonitor = (NetworkMonitor) app.networkMonitor.getValue();
                // Both objects must be non-null; getClass throws NullPointerException otherwise.
                store.getClass();
                networkMonitor.getClass();
                TranslationSession translationSession = new TranslationSession();
                translationSession.context = app;
                translationSession.store = store;
                translationSession.connectivity = networkMonitor;
                translationSession.state = SnapshotStateKt.mutableStateOf(ProcessingStatus.Idle, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.session = store.activeSession;
                translationSession.phrases = new SnapshotStateList();
                translationSession.pendingText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                translationSession.translationText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                // A single FALSE value seeds every boolean flag that starts off.
                Boolean value = Boolean.FALSE;
                translationSession.recording = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.durationSeconds = SnapshotStateKt.mutableStateOf(0.0, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.audioLevel = SnapshotStateKt.mutableStateOf(0.0, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.pendingAudio = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.inputText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                translationSession.lastPhrase = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.replyLanguage = SnapshotStateKt.mutableStateOf("es", SnapshotStateKt.structuralEqualityPolicy());
                translationSession.activeTranslations = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                SnapshotStateMap results = new SnapshotStateMap();
                VarHandle.storeStoreFence();
                translationSession.resultsById = results;
                translationSession.kind = SnapshotStateKt.mutableStateOf("memo", SnapshotStateKt.structuralEqualityPolicy());
                translationSession.audioBusy = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.theirLanguage = SnapshotStateKt.mutableStateOf("es", SnapshotStateKt.structuralEqualityPolicy());
                translationSession.autoDetect = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.interrupted = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.scenario = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                translationSession.conversation = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                SpeechOutput tts = new SpeechOutput();
                // The listener is linked to the output before TextToSpeech is built, because
                // TextToSpeech reports the end of its initialisation through that listener.
                TtsInitListener tts2 = new TtsInitListener();
                tts2.output = tts;
                VarHandle.storeStoreFence();
                tts.tts = new TextToSpeech(app, tts2);
                VarHandle.storeStoreFence();
                translationSession.speaker = tts;
                AudioCapture audioCapture = new AudioCapture();
                audioCapture.audioManager = app.getSystemService(AudioManager.class);
                // A focus request with these attribute values is built when the session is created
                // and kept on the capture object.
                audioCapture.focusRequest = new AudioFocusRequest.Builder(3)
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(16).setContentType(1).build())
                        .build();
                // A CopyOnWriteArrayList lets code iterate over a snapshot of the listeners while
                // listeners are added or removed.
                audioCapture.listeners = new CopyOnWriteArrayList<>();
                VarHandle.storeStoreFence();
                translationSession.audioHub = audioCapture;
                translationSession.settings = new JSONObject();
                translationSession.pendingPhrases = new ArrayList<>();
                translationSession.aiReady = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                // The session date is the time this builder ran.
                translationSession.sessionDate = new Date();
                translationSession.lastText = "";
                translationSession.setSessionTitle("");
                VarHandle.storeStoreFence();
                return translationSession;
            }
            default: {
                // Returns true only when the session's state is exactly Idle.
                return app.getSession().getStatus() == ProcessingStatus.Idle;
            }
        }
    }
}
