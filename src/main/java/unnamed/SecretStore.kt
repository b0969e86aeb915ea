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

    /** Every account and its secret, as a JSON object's text. */
    fun asString(): String = JSONObject(prefs.all.filterValues { it is String }).toString()
}
