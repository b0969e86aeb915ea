/*
 * Stands in for the cloud speech recognition services (OpenAI Whisper, Deepgram), reached by Core
 * at speech/<engine>/<task>. Keys are checked as by the AI stand-in (only "test-…" passes).
 * recognize takes a WAV body and answers one segment per started 5 seconds of audio, the text
 * naming the segment and its time span, in the requested language ("en" for auto or none);
 * session answers a new sessionId; check answers {"ok": true}.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

class CloudSpeechStandIn : HttpHandler {
    private val sessions = AtomicInteger()

    override fun handle(exchange: HttpExchange) {
        if (!exchange.bearer().startsWith("test-")) return exchange.reply(401, error("invalid_auth", "Invalid credentials"))
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "check" -> exchange.reply(200, JSONObject().put("ok", true))
            "session" -> exchange.reply(200, JSONObject().put("sessionId", "stand-in-" + sessions.incrementAndGet()))
            "recognize" -> {
                val audio = exchange.requestBody.use { it.readBytes() }
                if (audio.size < 44 || String(audio, 0, 4) != "RIFF") return exchange.reply(400, error("bad_audio", "Not a WAV file"))
                val header = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN)
                val bytesPerSecond = header.getInt(28).coerceAtLeast(1)
                val seconds = (audio.size - 44) / bytesPerSecond.toDouble()
                val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
                val language = query["language"].orEmpty().takeIf { it.isNotEmpty() && it != "auto" } ?: "en"
                val segments = JSONArray()
                var start = 0.0
                while (start < seconds) {
                    val end = minOf(seconds, start + 5.0)
                    segments.put(JSONObject().put("text", String.format(Locale.ROOT, "Фрагмент %d: %.1f–%.1f с", segments.length() + 1, start, end))
                        .put("start", start).put("end", end).put("language", language))
                    start = end
                }
                exchange.reply(200, JSONObject().put("segments", segments))
            }
            else -> exchange.reply(404, error("not_found", "Unknown request URL"))
        }
    }
}
