package com.kvp.dictum

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PhoneRecognizer

/**
 * The phone around the app, for the tests and the launcher: a speech recognizer and a text-to-speech
 * engine that is ready; the recognizer that listens hears a text (Robolectric's SpeechRecognizer
 * shadow); the network (online from the start) goes and comes back; the user allows what the app
 * asks.
 */
object Phone {
    private val app get() = RuntimeEnvironment.getApplication() as DictumApp

    fun setUp() {
        val service = ComponentName("com.android.speech", "com.android.speech.RecognitionService")
        shadowOf(app.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        shadowOf(app.session.speaker.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        online()
    }

    /** The phone's recognizer that listens now (the user's while a reply is heard) hears text. */
    fun hear(text: String) {
        val session = app.session
        val recognition = if (session.isPendingAudio()) session.myRecognizer else session.recognizer
        val speech = (recognition?.recognizer as? PhoneRecognizer)?.speech ?: error("The phone's recognizer is not listening")
        shadowOf(speech).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
    }

    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)!!

    fun offline() {
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
    }

    fun online() {
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** The user allows the permissions that activity asked for last. */
    fun allow(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
    }
}
