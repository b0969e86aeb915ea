/*
 * Stands in for compose-runtime-saveable's SaveableHolder (internal to rememberSaveable): the value
 * it keeps in a SaveableStateRegistry under a key, and its registration. Only what
 * RecognitionLaunchLambda's label 1 uses.
 */
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SavedValueHolder {
    @JvmField var registry: SaveableStateRegistry? = null
    @JvmField var key: String? = null
    @JvmField var saver: Saver<Any?, Any>? = null
    @JvmField var value: Any? = null
    @JvmField var inputs: Array<Any?>? = null
    @JvmField var entry: SaveableStateRegistry.Entry? = null

    fun register() {
        val registry = registry ?: return
        entry = registry.registerProvider(key ?: return) { with(saver!!) { object : androidx.compose.runtime.saveable.SaverScope {
            override fun canBeSaved(value: Any) = registry.canBeSaved(value)
        }.save(value) } }
    }
}
