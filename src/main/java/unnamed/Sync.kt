/*
 * The cloud sync of records and settings, one controller per app (JsonSource.readSyncController):
 * the licence key it needs, the signed-in session it sends, the sync's state file, and the phase
 * the settings' sync card shows. SessionSyncCoroutine.syncSession runs one sync.
 */
package unnamed

import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    /** Forgets the session and the licence key. */
    fun signOut() {
        cachedSession = null
        sessionFile.delete()
        appState.cloudStore.write(LICENSE_KEY, "")
        licenseKeyFlow.value = null
        epoch++
    }

    /** The last outcome of a sign-in or licence request, shown on the sync card; else the sync's phase. */
    @JvmField
    val statusText = mutableStateOf<String?>(null)

    fun getStatusText(): String? = statusText.value ?: when (val phase = uiState.value) {
        SyncPhase.Syncing -> "Синхронизация…"
        is SyncPhase.Idle -> "Синхронизировано " + SimpleDateFormat("d MMMM, HH:mm", Locale.forLanguageTag("ru")).format(Date(phase.time))
        is SyncPhase.Failure -> phase.text
        null -> null
    }

    /** Runs one sync; one that is already running is not overlapped (syncSession returns at once). */
    suspend fun sync() = SessionSyncCoroutine().syncSession(this)

    /**
     * Signs in with Google when there is no session, then asks the licence server for this
     * device's licence (CoroutineTask 1); a granted key is kept, a refusal is shown.
     */
    suspend fun requestLicense() {
        val context = appState.context
        val signIn = if (sessionFile.isFile) null else try {
            val request = GetCredentialRequest(listOf(GetGoogleIdOption(SERVER_CLIENT_ID, null)))
            val token = CredentialManager.create(context).getCredential(context, request).credential as GoogleIdTokenCredential
            @Suppress("UNCHECKED_CAST")
            withContext(dispatcher, CoroutineTask(AuthService(CompatState(sessionFile)), GoogleIdToken(token.idToken, null), null, 10) as suspend CoroutineScope.() -> Any?)
            null
        } catch (e: GetCredentialException) {
            "Вход через Google не выполнен: " + e.message
        } catch (e: SyncCancelledException) {
            authErrorText(e.code)
        }
        val licence = try {
            @Suppress("UNCHECKED_CAST")
            when (val result = withContext(dispatcher, CoroutineTask(ExamCenterStore(ApiClient(), CompatState(sessionFile)),
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.MODEL, null, 1)
                as suspend CoroutineScope.() -> LicenseResult)) {
                is LicenseGranted -> {
                    appState.cloudStore.write(LICENSE_KEY, result.key)
                    licenseKeyFlow.value = result.key
                    null
                }
                is TooManyDevices -> "Лицензия уже на ${result.limit} устройствах"
                DeviceRemoved -> "Это устройство убрано из лицензии"
                NoSubscription -> "Лицензия не найдена: нет подписки"
                EmailNotConfirmed -> authErrorText("email_not_confirmed")
            }
        } catch (e: SyncCancelledException) {
            authErrorText(e.code)
        }
        statusText.value = listOfNotNull(signIn, licence).joinToString("\n").ifEmpty { null }
    }

    companion object {
        const val LICENSE_KEY = "license"
        const val SERVER_CLIENT_ID = "dictum"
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
