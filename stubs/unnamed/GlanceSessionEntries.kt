/*
 * Stands in for the Glance internals that CoroutineLambda kinds 2 and 5 name (Glance is not
 * served): the session manager's scope of running sessions (EntryRegistry), an app widget's id
 * (EntrySpec) and its session key (EntryKeys), the app widget session (RegistryEntry) and the
 * content it composes (EntryContentLambda). Only the members those kinds call.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.glance.appwidget.GlanceAppWidget

class EntryRegistry {
    val entries = LinkedHashMap<String, RegistryEntry>()

    fun contains(context: Context, key: String): Boolean = key in entries

    fun register(context: Context, entry: RegistryEntry) {
        entries[EntryKeys.keyOf(entry.spec.id)] = entry
    }
}

class EntrySpec(val id: Int)

object EntryKeys {
    fun keyOf(id: Int): String = "appWidget-$id"
}

class RegistryEntry(val widget: GlanceAppWidget, val spec: EntrySpec, val options: Bundle?, defaults: Int) {
    /** A composition error ends the session; there is no error layout to show here. */
    fun onError(context: Context, failure: Throwable) {}
}

/** The session's content: nothing to draw without Glance. */
class EntryContentLambda(val context: Context, val entry: RegistryEntry) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
