// TEMP until issue 6 lands
package com.kvp.dictum.core
import org.json.JSONArray
import org.json.JSONObject
object Core {
    @JvmStatic fun request(method: String, params: JSONObject): JSONObject = TODO()
    @JvmStatic fun requestArray(method: String, params: JSONObject): JSONArray = TODO()
}
