/*
 * Stands in for the sign-in service (credentials and Google ID token, token?grant_type=… below
 * auth/). It has no accounts: every token request gets 400 {"error": "invalid_grant"}, any other
 * request 401.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import org.json.JSONObject

class SignInStandIn : HttpHandler {
    override fun handle(exchange: HttpExchange) {
        exchange.requestBody.use { it.readBytes() }
        if (exchange.requestURI.path.endsWith("/token")) {
            exchange.reply(400, JSONObject().put("error", "invalid_grant").put("error_description", "No account for this sign-in"))
        } else {
            exchange.reply(401, JSONObject().put("error", "not_signed_in").put("error_description", "No session"))
        }
    }
}
