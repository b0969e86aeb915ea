package com.kvp.dictum

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PhoneRecognizer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The phone around the app, for the tests and the launcher: a speech recognizer and a text-to-speech
 * engine that is ready; the recognizer that listens hears a text (Robolectric's SpeechRecognizer
 * shadow); the network (online from the start) goes and comes back; the user allows or refuses
 * what the app asks; the microphone plays a WAV file.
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
        answer(activity, PackageManager.PERMISSION_GRANTED)
    }

    /** The user refuses the permissions that activity asked for last. */
    fun refuse(activity: Activity) = answer(activity, PackageManager.PERMISSION_DENIED)

    /**
     * Answers the last permission request as the system does: through the activity's dispatch of
     * the request's result, which also ends the request in progress, so that the app may ask again.
     */
    private fun answer(activity: Activity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        val answer = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    /** The microphone (Robolectric's AudioRecord) plays the samples of a 16 kHz mono 16-bit WAV file, then silence. */
    fun mic(wav: File) {
        val bytes = wav.readBytes()
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        var at = 12
        while (String(bytes, at, 4, Charsets.US_ASCII) != "data") at += 8 + buffer.getInt(at + 4)
        val samples = buffer.position(at + 8).limit(minOf(bytes.size, at + 8 + buffer.getInt(at + 4))).slice()
            .order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                val count = minOf(sizeInShorts, samples.remaining())
                samples.get(audioData, offsetInShorts, count)
                audioData.fill(0, offsetInShorts + count, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
    }
}
