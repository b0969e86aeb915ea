/*
 * Stands in for the cloud sync server, reached by Core at sync/v1/sync: a small working
 * replacement that keeps records in its own memory. A request carries a bearer token (any
 * non-empty one is accepted, a missing one gets 401), the device name, the cursor "since" and the
 * changed records {kind, id, updated, data | deleted}. A record is stored unless the server holds
 * a newer one (larger "updated"), which is then sent back instead. The answer holds the new
 * cursor and every record that another device changed after "since".
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import org.json.JSONArray
import org.json.JSONObject

class SyncServerStandIn : HttpHandler {
    private class Stored(val seq: Long, val device: String, val record: JSONObject)

    private val records = LinkedHashMap<String, Stored>()
    private var seq = 0L

    @Synchronized
    override fun handle(exchange: HttpExchange) {
        if (exchange.bearer().isEmpty()) return exchange.reply(401, error("invalid_token", "Sign in again"))
        if (!exchange.requestURI.path.endsWith("/v1/sync")) return exchange.reply(404, error("not_found", "Unknown request URL"))
        val request = exchange.json()
        val device = request.optString("device")
        val changes = LinkedHashMap<String, JSONObject>()
        val incoming = request.optJSONArray("records") ?: JSONArray()
        for (index in 0 until incoming.length()) {
            val record = incoming.getJSONObject(index)
            val key = record.optString("kind") + ":" + record.optString("id")
            val stored = records[key]
            if (stored != null && stored.record.optDouble("updated", 0.0) > record.optDouble("updated", 0.0)) {
                changes[key] = stored.record
            } else if (stored == null || stored.record.toString() != record.toString()) {
                records[key] = Stored(++seq, device, record)
            }
        }
        val since = request.optLong("since")
        for ((key, stored) in records) if (stored.seq > since && stored.device != device) changes[key] = stored.record
        exchange.reply(200, JSONObject().put("cursor", seq).put("records", JSONArray(changes.values)))
    }
}
