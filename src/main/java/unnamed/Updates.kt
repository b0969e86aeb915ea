/*
 * The app's own updates: the check of the update server (its latest.json), the download of the
 * package and its install through the package installer (CoroutineTask stage 12), and the install
 * state that the update screen shows. UpdateStatusReceiver reports the installer's answer.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInstaller
import androidx.compose.runtime.mutableStateOf
import com.kvp.dictum.core.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** What the update screen shows; InstallingItem is the install in progress. */
interface InstallState

object Checking : InstallState

object UpToDate : InstallState

class UpdateAvailable(val item: InstallPackage) : InstallState

class Downloading(val item: InstallPackage) : InstallState

class Installed(val item: InstallPackage) : InstallState

class InstallFailed(val message: String) : InstallState

/** A newer version as the update server describes it. */
data class InstallPackage(val version: String, val versionCode: Long, val url: String, val notes: String)

object Updates {
    /** An install that has not answered after this long is shown as stuck. */
    const val STUCK_AFTER_MS = 60_000L

    val state = mutableStateOf<InstallState?>(null)

    /** Whether the update screen is open. */
    val open = mutableStateOf(false)

    fun installedVersion(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0)

    suspend fun check(context: Context) {
        state.value = Checking
        state.value = try {
            val latest = JSONObject(withContext(Dispatchers.IO) { get(server() + "/update/latest.json").decodeToString() })
            val item = InstallPackage(latest.getString("version"), latest.getLong("versionCode"), latest.getString("url"), latest.optString("notes"))
            if (item.versionCode > installedVersion(context).longVersionCode) UpdateAvailable(item) else UpToDate
        } catch (e: Exception) {
            InstallFailed(e.message ?: e.toString())
        }
    }

    suspend fun install(context: Context, item: InstallPackage) {
        state.value = Downloading(item)
        try {
            val file = File(context.cacheDir, "update.apk")
            withContext(Dispatchers.IO) { file.writeBytes(get(item.url)) }
            state.value = InstallingItem(item, false)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, CoroutineTask(UpdateInstaller(context), file, null, 12) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            state.value = InstallFailed(e.message ?: e.toString())
            return
        }
        delay(STUCK_AFTER_MS)
        if (state.value == InstallingItem(item, false)) state.value = InstallingItem(item, true)
    }

    /** The installer's answer for the committed session. */
    fun onStatus(status: Int, message: String?) {
        val installing = state.value as? InstallingItem ?: return
        state.value = when (status) {
            PackageInstaller.STATUS_SUCCESS -> Installed(installing.item)
            PackageInstaller.STATUS_PENDING_USER_ACTION -> return
            else -> InstallFailed(message ?: "установщик отказал ($status)")
        }
    }

    private fun server() = System.getProperty(Core.SERVER_PROPERTY) ?: throw IllegalStateException("Не задан адрес сервера")

    private fun get(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw IllegalStateException("сервер ответил ${connection.responseCode}")
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
}
