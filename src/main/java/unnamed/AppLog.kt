/*
 * The app's log: one line per call, at the named level ("INFO", "WARN", ...), under the tag Dictum.
 */
package unnamed

import android.util.Log

object AppLog {
    @JvmStatic
    fun log(level: String, message: String) {
        val priority = when (level) {
            "ERROR" -> Log.ERROR
            "WARN" -> Log.WARN
            "DEBUG" -> Log.DEBUG
            else -> Log.INFO
        }
        Log.println(priority, "Dictum", message)
    }
}
