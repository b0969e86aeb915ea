/*
 * Keeps a recording alive in the foreground with a notification that names the scenario (extra
 * "name").
 */
package com.kvp.dictum.speech

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Does all its work in onStartCommand, so every start, including a repeated one, runs the channel
 * and notification setup again.
 */
class RecordingService : Service() {
    /**
     * Returns null, so the service cannot be bound and must be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every start.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(CHANNEL, "Запись", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle(intent?.getStringExtra("name") ?: "Запись")
            .setContentText("Идёт запись")
            .setOngoing(true)
            .build()
        // Each start reuses the same id, so a repeated start replaces the notification instead of
        // adding another.
        startForeground(NOTIFICATION_ID, notification)
        // If the system kills the process, it does not recreate this service.
        return START_NOT_STICKY
    }

    companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL = "recording"
    }
}
