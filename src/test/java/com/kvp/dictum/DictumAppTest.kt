/*
 * Robolectric tests of the store the app builds at startup. They check the default languages,
 * modes and settings, and that the settings are written to preferences. A phone setting and a
 * saved recording must survive a rebuild by AppStartupTask(0). Removing a recording must delete
 * its directory. The network monitor must follow ConnectivityManager callbacks. Each check on disk
 * or in a rebuilt store comes after idle(), which drains the main looper and the store's
 * ioContext.
 */
package com.kvp.dictum

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.kvp.dictum.core.Core
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppStartupTask
import unnamed.JsonSource
import unnamed.NetworkMonitor
import unnamed.ProcessingStatus
import unnamed.toObject
import java.io.File

/** The app object and its store, as the manifest starts them. */
@RunWith(RobolectricTestRunner::class)
class DictumAppTest {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    /** The store built again from what the first one left in preferences and files. */
    private fun restarted(): JsonSource = (AppStartupTask(0).also { it.app = app }.invoke() as JsonSource).also { idle(it) }

    /**
     * Runs the tasks pending on the main looper, then runs an empty block on the store's
     * ioContext, so runBlocking returns only after that context has run it.
     */
    private fun idle(store: JsonSource) {
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { withContext(store.ioContext) {} }
    }

    @Test
    fun freshStartBuildsAndKeepsTheStore() {
        val store = app.store
        idle(store)
        assertTrue(store.languages.isNotEmpty())
        assertEquals(listOf("conversation", "recorder", "voice"), store.modes.map { (it as org.json.JSONObject).optString("input") }.sorted())
        // The settings JSON held in memory must equal the string saved in the "dictum"
        // preferences, because that saved string is what a restart reads back.
        assertEquals(store.settingsJson, app.getSharedPreferences("dictum", 0).getString("dictum.phone.shared.v1", null))
        assertEquals(ProcessingStatus.Idle, app.session.status)
        assertTrue(AppStartupTask(3).also { it.app = app }.invoke() as Boolean)

        // setPhoneValue takes the value before the key. restarted() builds a second store, so the
        // false it reads can only come from what the first store persisted.
        store.setPhoneValue(false, "speakReplies")
        assertFalse(restarted().phone.getBoolean("speakReplies"))
    }

    @Test
    fun recordingsLiveOnDiskUntilRemoved() {
        val store = app.store
        idle(store)
        val recording = Core.request("recording.new", toObject("kind" to "memo", "title" to "Заметка", "hasAudio" to false))
        val id = recording.getString("id")
        store.saveRecording(recording, false)
        idle(store)
        // Each recording is kept as recording.json inside a directory named by its id; idle comes
        // first so the write has landed.
        assertTrue(File(store.storage.getDirectory(id), "recording.json").isFile)
        assertEquals("Заметка", restarted().findRecording(id)!!.getString("title"))

        // Removal deletes the recording's whole directory, so a rebuilt store no longer finds the
        // id.
        store.removeRecord(id, false)
        idle(store)
        assertFalse(store.storage.getDirectory(id).exists())
        assertNull(restarted().findRecording(id))
    }

    @Test
    fun networkMonitorFollowsConnectivity() {
        val monitor = app.networkMonitor.value as NetworkMonitor
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val callbacks = shadowOf(manager).networkCallbacks
        // Every registered callback first loses the active network, which forces the offline
        // state. Then it gets capabilities with INTERNET, so the test does not depend on the
        // connectivity the emulated device starts with.
        callbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertFalse(monitor.isOnline())
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        callbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, online) }
        assertTrue(monitor.isOnline())
    }
}
