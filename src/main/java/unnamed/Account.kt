/*
 * The account's server side, as the licence request and the Google sign-in (CoroutineTask 1 and
 * 10) use it: ExamCenterStore asks the licence server through ApiClient, AuthService signs in
 * through CompatState, which keeps the session the sign-in server answers. Both servers sit below
 * the base URL that Core.SERVER_PROPERTY holds, the licence server under licence/ and sign-in
 * under auth/. A refusal is a LicenseResult or a SyncCancelledException whose code names it.
 * Calls block the calling thread.
 */
package unnamed

import com.kvp.dictum.core.Core
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** The licence side: the client that asks the licence server and the session it asks as. */
class ExamCenterStore(@JvmField val apiClient: ApiClient, @JvmField val compatState: CompatState)

/** Sign-in: exchanges a provider's token for a session, which compatState keeps. */
class AuthService(@JvmField val compatState: CompatState)

/** A Google ID token and the nonce it was asked for with. */
class GoogleIdToken(@JvmField val idToken: String, @JvmField val nonce: String?)

/** Calls the licence server as the signed-in account. */
class ApiClient {
    /** Posts a JSON body to the licence server's path; the answer's status and text. */
    fun post(session: CompatState, path: String, body: String): Pair<Int, String> =
        postTo("licence/$path", body, session.accessToken())

    companion object {
        /** Passes a 2xx status; else 401 means signed out, 429 too often, the rest the server's fault. */
        @JvmStatic
        fun checkStatus(status: Int) {
            if (status in 200..299) return
            throw SyncCancelledException(
                when (status) {
                    401 -> "signed_out"
                    429 -> "too_often"
                    else -> "server"
                }
            )
        }
    }
}

/** The sign-in session: posts to the sign-in server and keeps the session it grants in sessionFile. */
class CompatState(private val sessionFile: File) {
    fun postJson(path: String, body: JSONObject): Pair<Int, String> = postTo("auth/$path", body.toString(), null)

    fun storeSession(body: String) {
        sessionFile.parentFile?.mkdirs()
        sessionFile.writeText(body)
    }

    /** The kept session's access token; null while signed out. */
    fun accessToken(): String? =
        if (!sessionFile.exists()) null
        else runCatching { JSONObject(sessionFile.readText()).optString("access_token") }.getOrNull()?.ifEmpty { null }
}

/** What the licence server answers for this device. */
sealed class LicenseResult

class LicenseGranted : LicenseResult() {
    @JvmField var key: String = ""
    @JvmField var email: String = ""
    @JvmField var expires: String? = null
    @JvmField var devices: Int = 0
    @JvmField var deviceLimit: Int = 0
}

class TooManyDevices : LicenseResult() {
    @JvmField var limit: Int = 0
}

object DeviceRemoved : LicenseResult()

object NoSubscription : LicenseResult()

object EmailNotConfirmed : LicenseResult()

/**
 * An account request that did not go through; code names why: signed_out, too_often, server,
 * network, google_refused, email_not_confirmed.
 */
class SyncCancelledException(message: String) : RuntimeException(message) {
    @JvmField var code: String = message
}

/** Posts a JSON body below the servers' base URL; the answer's status and text. */
private fun postTo(path: String, body: String, bearer: String?): Pair<Int, String> {
    val base = System.getProperty(Core.SERVER_PROPERTY)?.trimEnd('/')?.ifEmpty { null }
        ?: throw SyncCancelledException("network")
    try {
        val connection = URL("$base/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10_000
        connection.readTimeout = 30_000
        connection.setRequestProperty("Content-Type", "application/json")
        if (bearer != null) connection.setRequestProperty("Authorization", "Bearer $bearer")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val status = connection.responseCode
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        return status to stream?.bufferedReader()?.use { it.readText() }.orEmpty()
    } catch (e: IOException) {
        throw SyncCancelledException("network")
    }
}
