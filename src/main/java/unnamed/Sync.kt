/*
 * The cloud sync of records and settings, one controller per app (JsonSource.readSyncController):
 * the licence key it needs, the signed-in session it sends, the sync's state file, and the phase
 * the settings' sync card shows. SessionSyncCoroutine.syncSession runs one sync.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

/** The sync card's state: a sync runs, the last one ended at a time, or it failed with a text. */
sealed class SyncPhase {
    object Syncing : SyncPhase()

    class Idle(val time: Long) : SyncPhase()

    class Failure(val text: String) : SyncPhase()
}

class SyncController(@JvmField val appState: JsonSource) {
    /** The licence key, kept in the cloud secret store; without one nothing syncs. */
    @JvmField
    val licenseKeyFlow = mutableStateOf(appState.cloudStore.read(LICENSE_KEY))

    @JvmField
    val uiState = mutableStateOf<SyncPhase?>(null)

    var refreshing = false

    /** Raised when the session changes, so the outcome of a sync begun before yields.  */
    var epoch = 0

    val dispatcher = Dispatchers.IO

    /** Core's sync state (cursor and fingerprints) for cloud.sync. */
    val cacheFile = File(appState.context.filesDir, "sync-state.json")

    /** The session that sign-in granted (CompatState writes it). */
    val sessionFile = File(appState.context.filesDir, "session.json")

    private var cachedSession: JSONObject? = null

    fun getLicenseKey(): String? = licenseKeyFlow.value

    fun setUiState(phase: SyncPhase) {
        uiState.value = phase
    }

    fun loadState() {
        cachedSession = if (sessionFile.isFile) runCatching { JSONObject(sessionFile.readText()) }.getOrNull() else null
    }

    fun readCachedSession(): JSONObject? = cachedSession

    fun refreshSession(session: JSONObject) {
        cachedSession = session
        sessionFile.writeText(session.toString())
    }

    fun signOut() {
        cachedSession = null
        sessionFile.delete()
        epoch++
    }

    /** Starts a sync; one that is already running is not overlapped (syncSession returns at once). */
    fun sync() {
        appState.scope.launch { SessionSyncCoroutine().syncSession(this@SyncController) }
    }

    companion object {
        const val LICENSE_KEY = "license"
    }
}

/** The texts for the codes a refused sign-in or licence request ends with. */
fun authErrorText(code: String): String = when (code) {
    "too_often" -> "Слишком много попыток — попробуй позже"
    "network" -> "Нет связи с сервером"
    "google_refused" -> "Google не дал войти"
    "email_not_confirmed" -> "Подтверди почту и попробуй снова"
    else -> "Сервер не ответил — попробуй позже"
}
