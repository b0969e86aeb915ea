/*
 * The app's JSON helpers, one holder (JsonBuilderKt) for the names the files call them by.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** An object of the given fields; a null value leaves its field out. */
fun toObject(vararg fields: Pair<String, Any?>): JSONObject {
    val result = JSONObject()
    for ((key, value) in fields) if (value != null) result.put(key, JSONObject.wrap(value))
    return result
}

/** The array's elements as they are; a missing array gives an empty list. */
fun toList(array: JSONArray?): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    if (array != null) for (i in 0 until array.length()) result.add(array.opt(i))
    return result
}

fun toStringList(array: JSONArray?): ArrayList<String> {
    val result = ArrayList<String>()
    if (array != null) for (i in 0 until array.length()) result.add(array.optString(i))
    return result
}

fun JSONArray.toObjectList(): List<JSONObject> = toList(this).filterIsInstance<JSONObject>()

/** The field as a string, or null when it is missing or null. */
fun optStringOrNull(key: String, obj: JSONObject?): String? =
    if (obj == null || obj.isNull(key)) null else obj.optString(key)
