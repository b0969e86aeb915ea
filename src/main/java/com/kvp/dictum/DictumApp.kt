/*
 * The application: its shared objects are built lazily by AppStartupTask (label 0 the store, 1 the
 * network monitor, 2 the translation session).
 */
package com.kvp.dictum

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import unnamed.AppRegistry
import unnamed.AppStartupTask
import unnamed.JsonSource
import unnamed.NetworkMonitor
import unnamed.TranslationSession
import unnamed.UiState

class DictumApp : Application() {
    private fun built(label: Int) = lazy { AppStartupTask(label).also { it.app = this }.invoke() }

    private val storeValue = lazy { (built(0).value as JsonSource).also(AppRegistry::register) }

    @JvmField
    val networkMonitor: Lazy<Any?> = built(1)

    private val sessionValue = built(2)

    val store: JsonSource
        get() = storeValue.value

    val session: TranslationSession
        get() = sessionValue.value as TranslationSession

    /** What the running scenario's screen shows beside the session. */
    @JvmField
    val uiState = mutableStateOf(UiState())

    override fun onCreate() {
        super.onCreate()
        AppRegistry.app = this
    }
}
