/*
 * Starts the loopback stand-ins for the app's outside servers, for tests and the launcher: one
 * JDK HttpServer on 127.0.0.1 at a free port, each service under its own path prefix (ai/,
 * speech/, sync/, licence/, auth/, update/). start() also points Core's server setting at it.
 */
package standin

import com.kvp.dictum.core.Core
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONObject

object StandIns {
    private var server: HttpServer? = null

    /** Starts the stand-ins once per process and returns their base URL, e.g. http://127.0.0.1:40123. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/ai/", AiProviderStandIn())
            createContext("/speech/", CloudSpeechStandIn())
            createContext("/sync/", SyncServerStandIn())
            createContext("/licence/", LicenceStandIn())
            createContext("/auth/", SignInStandIn())
            createContext("/update/", UpdateStandIn())
            executor = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
            start()
        }
        server = running
        val base = "http://127.0.0.1:${running.address.port}"
        System.setProperty(Core.SERVER_PROPERTY, base)
        return base
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(Core.SERVER_PROPERTY)
    }
}

internal fun HttpExchange.json(): JSONObject =
    runCatching { JSONObject(requestBody.use { String(it.readBytes()) }) }.getOrNull() ?: JSONObject()

internal fun HttpExchange.bearer(): String =
    requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()

internal fun HttpExchange.reply(status: Int, body: Any, type: String = "application/json") {
    val bytes = if (body is ByteArray) body else body.toString().toByteArray()
    responseHeaders.set("Content-Type", type)
    sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

/** An error body in the form {"error": {"code", "message"}}. */
internal fun error(code: String, message: String): JSONObject =
    JSONObject().put("error", JSONObject().put("code", code).put("message", message))
