/*
 * Opens the update screen by setting store and global state directly, checks the offered version,
 * then downloads it, marks the installer session as succeeded, and sends the installer's broadcast
 * to UpdateStatusReceiver.
 */
package com.kvp.dictum

import android.content.Intent
import android.content.pm.PackageInstaller
import com.kvp.kit.updates.UpdateStatusReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import unnamed.RecordMode
import unnamed.Updates

/** The update screen: the newer version on the server, its download and install, and the installer's answer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun findsDownloadsAndInstallsTheNewerVersion() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as DictumApp
        val screen = Screen()
        // The update screen is reached by setting the mode and Updates.open instead of tapping,
        // then 500 ms lets the version check answer.
        app.store.modeFlow.value = RecordMode.Settings
        Updates.open.value = true
        screen.settle(500)
        assertTrue(screen.texts().toString(), "Есть версия 0.3.1. Исправления и улучшения." in screen.texts())
        screen.tap("Скачать и установить")
        screen.settle(500)
        assertTrue(screen.texts().toString(), "Устанавливаю версию 0.3.1…" in screen.texts())
        val installer = app.packageManager.packageInstaller
        // The newest installer session is the one the download just opened.
        shadowOf(installer).setSessionSucceeds(installer.allSessions.last().sessionId)
        // The installer's answer, as Android sends it to the session's status receiver.
        app.sendBroadcast(Intent(app, UpdateStatusReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        screen.settle(300)
        assertTrue(screen.texts().toString(), "Версия 0.3.1 установлена" in screen.texts())
        // Updates.open is global, so it is reset here; SettingsTest also resets it before building
        // its Screen.
        Updates.open.value = false
    }
}
