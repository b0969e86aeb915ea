/*
 * Stands in for the update server (below update/): latest.json describes the newest version
 * {version, versionCode, url, size, notes}, and the url serves its package file, a small zip.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject

class UpdateStandIn : HttpHandler {
    private val version = "0.3.1"

    private val apk: ByteArray by lazy {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use {
            it.putNextEntry(ZipEntry("README.txt"))
            it.write("Dictum $version, stand-in package".toByteArray())
            it.closeEntry()
        }
        bytes.toByteArray()
    }

    override fun handle(exchange: HttpExchange) {
        val file = "dictum-$version.apk"
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "latest.json" -> exchange.reply(200, JSONObject().put("version", version).put("versionCode", 31)
                .put("url", "http://" + exchange.requestHeaders.getFirst("Host") + "/update/" + file)
                .put("size", apk.size).put("notes", "Исправления и улучшения."))
            file -> exchange.reply(200, apk, "application/vnd.android.package-archive")
            else -> exchange.reply(404, error("not_found", "No such file"))
        }
    }
}
