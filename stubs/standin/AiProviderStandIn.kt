/*
 * Stands in for the AI providers' HTTP APIs (OpenAI, Anthropic, Gemini), reached by Core at
 * ai/<provider>/<task>. It answers by visible, deterministic rules: translate gives
 * "[<to>] <text>"; process gives "[<instruction>] <text>", or "[<language>] <text>" for a
 * translate-kind processing; join puts each part together with the next ones until one ends a
 * sentence (. ! ? …), each group translated as above; check answers {"ok": true}. It accepts only
 * keys that start with "test-" and refuses others as the providers do: 401 with
 * {"error": {"type", "code": "invalid_api_key", "message"}}.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import org.json.JSONArray
import org.json.JSONObject

class AiProviderStandIn : HttpHandler {
    override fun handle(exchange: HttpExchange) {
        val request = exchange.json()
        if (!exchange.bearer().startsWith("test-")) {
            val refusal = error("invalid_api_key", "Incorrect API key provided")
            refusal.getJSONObject("error").put("type", "invalid_request_error")
            return exchange.reply(401, refusal)
        }
        val to = request.optString("to")
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "check" -> exchange.reply(200, JSONObject().put("ok", true))
            "translate" -> exchange.reply(200, JSONObject().put("text", "[$to] " + request.optString("text")))
            "process" -> {
                val tag = if (request.optString("kind") == "translate") request.optString("language") else request.optString("instruction")
                exchange.reply(200, JSONObject().put("text", "[$tag] " + request.optString("text")))
            }
            "join" -> {
                val parts = request.optJSONArray("parts") ?: JSONArray()
                val groups = JSONArray()
                var group = ArrayList<Int>()
                for (index in 0 until parts.length()) {
                    group.add(index)
                    if (index == parts.length() - 1 || parts.optString(index).trimEnd().lastOrNull() in ".!?…".toList()) {
                        val original = group.joinToString(" ") { parts.optString(it).trim() }
                        groups.put(JSONObject().put("parts", JSONArray(group)).put("original", original).put("translation", "[$to] $original"))
                        group = ArrayList()
                    }
                }
                exchange.reply(200, JSONObject().put("groups", groups))
            }
            else -> exchange.reply(404, error("unknown_url", "Unknown request URL"))
        }
    }
}
