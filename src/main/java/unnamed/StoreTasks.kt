/*
 * The store's background work, launched as coroutine blocks from JsonSource and AppStartupTask:
 * the startup load of the saved recordings, the per-recording file work, the refresh after the
 * scenarios change, and the history sync holder.
 */
package unnamed

import com.kvp.dictum.DictumApp
import com.kvp.dictum.ScenarioWidgetReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation

/** The file in a recording's folder that holds its JSON. */
const val RECORDING_FILE = "recording.json"

/** Code 1 deletes the recording's folder, 2 drops its audio, 3 writes its JSON (value) there. */
class RecordingTask(val store: JsonSource, val value: String, completion: Continuation<*>?, val code: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (code) {
            1 -> store.storage.getDirectory(value).deleteRecursively()
            2 -> store.storage.getDirectory(value).listFiles()?.filter { it.name != RECORDING_FILE }?.forEach { it.delete() }
            else -> {
                val dir = store.storage.getDirectory(JSONObject(value).getString("id"))
                dir.mkdirs()
                File(dir, RECORDING_FILE).writeText(value)
            }
        }
        return Unit
    }
}

/** Loads the saved recordings, newest first, drops expired audio, then lets the sync start. */
class SettingsInitializer(val store: JsonSource, completion: Continuation<*>?, val label: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val saved = (store.storage.payload as File).listFiles().orEmpty()
            .map { File(it, RECORDING_FILE) }.filter { it.isFile }
            .mapNotNull { runCatching { JSONObject(it.readText()) }.getOrNull() }
        store.recordings.addAll(saved.sortedWith(MultiOrderComparator(11)))
        store.expireOldRecordings()
        store.syncState.ready.complete(Unit)
        return Unit
    }
}

/** Kind 7: the scenarios changed, so the home-screen widgets are drawn again. */
class AppTask(val app: DictumApp, completion: Continuation<*>?, val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ScenarioWidgetReceiver.updateAll(app)
        return Unit
    }
}

/** The app object and the store whose scenarios the widget shows. */
object AppRegistry {
    @JvmField
    var app: DictumApp? = null

    @JvmField
    var store: JsonSource? = null

    @JvmStatic
    fun register(store: JsonSource) {
        this.store = store
    }
}

/** Ready once the saved recordings are loaded; the sync waits for it. */
class SyncState {
    val ready = CompletableDeferred<Unit>()

    suspend fun awaitReady() = ready.await()
}

object SyncStates {
    @JvmStatic
    fun initial() = SyncState()
}

/** Builds the store's history sync, lazily. */
class SettingsObserver(val kind: Int) : () -> EditableSharedPreferences {
    lateinit var store: JsonSource

    override fun invoke() = EditableSharedPreferences(store)
}

/** The sync of the dictation history across devices: a change asks the app's sync to run. */
class EditableSharedPreferences(val store: JsonSource) {
    fun schedule(force: Boolean) {
        store.scope.launch { store.readSyncController().sync() }
    }
}
