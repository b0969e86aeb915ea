/*
 * A secret store on the app's preferences (one preferences file per store, such as
 * "dictum.apikeys"): an account's secret is kept under the account's name.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class SecretStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun read(account: String): String? = prefs.getString(account, null)

    /** An empty secret removes the account. */
    fun write(account: String, secret: String) = prefs.edit().apply { if (secret.isEmpty()) remove(account) else putString(account, secret) }.apply()

    /** Every account and its secret, as a JSON object's text. */
    fun asString(): String = JSONObject(prefs.all.filterValues { it is String }).toString()
}
