/*
 * Stands in for the licence server (account/license below licence/): it always refuses, with
 * 403 and {"error": {"code": "no_subscription"}}, the refusal the app shows.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

class LicenceStandIn : HttpHandler {
    override fun handle(exchange: HttpExchange) {
        exchange.requestBody.use { it.readBytes() }
        exchange.reply(403, error("no_subscription", "No licence for this account"))
    }
}
