/*
 * Calls Core.request with a command name and JSON arguments, under plain JUnit with no Robolectric
 * runner. StandIns is started once for the class in @BeforeClass and is not stopped here.
 * refusal() turns an expected ServiceException into a value so its code or message can be checked.
 * The phone and keys fields give the service and key that most commands need. Each test feeds one
 * command's output into the next: settings into processing, a WAV into speech, and one device's
 * sync into another's.
 */
package com.kvp.dictum.core

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import standin.StandIns
import unnamed.ServiceException
import unnamed.toObject

/** The commands that call an outside service, against the loopback stand-ins. */
class CoreServicesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Runs once, before any test in the class, so all four tests share the same running
            // StandIns.
            StandIns.start()
        }
    }

    /**
     * A new empty folder for each test, deleted afterwards; the WAV and the sync state files live
     * here.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * phone goes in as a JSON string while keys goes in as a JSONObject, and every command below
     * gets them in these shapes.
     */
    private val phone = JSONObject().put("aiProvider", "openai").toString()
    private val keys = JSONObject().put("openai", "test-key")

    /**
     * Returns the thrown ServiceException. Any other exception passes through and fails the test.
     */
    private fun refusal(block: () -> Unit): ServiceException {
        try {
            block()
        } catch (e: ServiceException) {
            return e
        }
        fail("expected a ServiceException")
        // fail() is declared void, so this throw is only there so the function has no path without
        // a return.
        throw AssertionError()
    }

    @Test
    fun translateAndKeys() {
        val text = Core.request("translate.ai", toObject("phone" to phone, "keys" to keys, "text" to "привет",
            "context" to JSONArray(), "from" to "ru", "to" to "en"))
        // The reply is the text with the target language in brackets in front of it.
        assertEquals("[en] привет", text.getString("text"))
        val join = Core.request("translate.join", toObject("phone" to phone, "keys" to keys,
            "parts" to JSONArray(listOf("Good", "morning.", "Bye")), "context" to JSONArray(), "from" to "en", "to" to "ru"))
        // Three parts come back in two groups: parts 0 and 1 together and part 2 alone. Only the
        // first two groups are read, and spaces are removed before comparing.
        assertEquals("[[0,1],[2]]", (0 until 2).map { join.getJSONArray("groups").getJSONObject(it).getJSONArray("parts") }.toString().replace(" ", ""))
        // Empty keys give the code noKey before any call is made.
        val noKey = refusal { Core.request("translate.ai", toObject("phone" to phone, "keys" to JSONObject(), "text" to "a", "to" to "en")) }
        assertEquals("noKey", noKey.code)
        val badKey = refusal {
            Core.request("translate.ai", toObject("phone" to phone, "keys" to JSONObject().put("openai", "sk-wrong"), "text" to "a", "to" to "en"))
        }
        // A refused key gives a message that joins a fixed lead with the service's own error text.
        assertEquals("OpenAI не принял ключ: Incorrect API key provided", badKey.message)
        // A key with spaces around it still passes, and the check returns the service name.
        assertEquals("openai", Core.request("key.check", toObject("service" to "openai", "key" to " test-1 ")).getString("service"))
        assertEquals("badKey", refusal { Core.request("key.check", toObject("service" to "openai", "key" to "nope")) }.code)
    }

    @Test
    fun processingAndText() {
        val settings = Core.request("settings.normalize", toObject("settings" to """{"scenarios": [{"id": "v", "input": "voice",
            "processingID": "clean", "recipe": [{"find": "эээ ", "replace": ""}]}]}""")).toString()
        val recording = JSONObject().put("id", "r").put("kind", "memo").put("text", "встреча в пять")
        val processed = Core.request("processing.run", toObject("settings" to settings, "phone" to phone,
            "processingID" to "letter", "recording" to recording, "keys" to keys))
        // The letter processing puts its instruction in brackets before the recording's text.
        assertEquals("[Оформи текст как вежливое деловое письмо.] встреча в пять", processed.getString("text"))
        val dictated = Core.request("text.run", toObject("settings" to settings, "phone" to phone, "id" to "v",
            "text" to "эээ купить хлеб", "language" to "ru", "keys" to keys))
        // Only the end is checked: the filler is gone and the instruction prefix before the
        // bracket is not compared.
        assertTrue(dictated.getString("text").endsWith("] купить хлеб"))
        // An unknown processing id gives the code notFound.
        assertEquals("notFound", refusal {
            Core.request("processing.run", toObject("settings" to settings, "processingID" to "x", "recording" to recording))
        }.code)
    }

    @Test
    fun speech() {
        val wav = File(folder.root, "a.wav")
        // A standard 44-byte PCM WAV header: format 1, one channel, 16000 Hz, 32000 bytes per
        // second, 2-byte frames, 16 bits. The RIFF size is 36 plus the data size. 224000 data
        // bytes are 7 seconds of audio.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 224000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(224000)
        // The header is followed by 224000 zero bytes, which is silence.
        wav.writeBytes(header.array() + ByteArray(224000))
        val recording = JSONObject().put("id", "r").put("kind", "memo").put("theirLanguage", "ru").put("myLanguage", "ru")
        val result = Core.request("stt.secondPass", toObject("recording" to recording, "path" to wav.path,
            "engine" to "whisper", "keys" to keys))
        val phrases = result.getJSONArray("phrases")
        // The seven seconds come back as two phrases; the second one has language ru.
        assertEquals(2, phrases.length())
        assertEquals("ru", phrases.getJSONObject(1).getString("language"))
        val started = Core.request("rec.start", toObject("engine" to "whisper", "language" to "ru", "live" to true, "keys" to keys))
        assertTrue(started.getString("sessionId").isNotEmpty())
        // The auto engine with no keys resolves to the phone's own engine.
        assertEquals("phone", Core.request("rec.start", toObject("engine" to "auto", "language" to "ru", "live" to true)).getString("engine"))
        // Asking for deepgram when keys holds only an openai key gives noKey.
        assertEquals("noKey", refusal {
            Core.request("stt.secondPass", toObject("recording" to recording, "path" to wav.path, "engine" to "deepgram", "keys" to keys))
        }.code)
    }

    @Test
    fun syncRoundTrip() {
        val session = JSONObject().put("access_token", "token")
        // Both devices start from normalized settings with syncing across devices turned on; A
        // also renames the recorder scenario.
        var settingsA = Core.request("settings.normalize", toObject("settings" to """{"history": {"syncAcrossDevices": true}}""")).toString()
        settingsA = Core.request("settings.editScenario", toObject("settings" to settingsA, "id" to "recorder",
            "patch" to toObject("name" to "Лекции"))).toString()
        val settingsB = Core.request("settings.normalize", toObject("settings" to """{"history": {"syncAcrossDevices": true}}""")).toString()
        val dictation = JSONObject().put("id", "d1").put("kind", "dictation").put("created", 1.0).put("text", "купить хлеб")
        // Each device keeps its own state file in the folder, so A's and B's syncs keep separate
        // progress.
        fun sync(device: String, settings: String, dictations: JSONArray) = Core.request("cloud.sync", toObject(
            "session" to session, "settings" to settings, "dictations" to dictations,
            "state" to File(folder.root, "$device.json").path, "device" to device, "version" to "0.3.0"))

        sync("A", settingsA, JSONArray().put(dictation))
        val first = sync("B", settingsB, JSONArray())
        // B, which has no dictations, receives A's dictation as an upsert, and the session comes
        // back unchanged.
        assertEquals("купить хлеб", first.getJSONArray("upserts").getJSONObject(0).getString("text"))
        assertEquals("token", first.getJSONObject("session").getString("access_token"))
        // Applying B's incoming settings records brings in A's rename of the recorder scenario.
        val applied = Core.request("cloud.apply", toObject("settings" to settingsB, "records" to first.getJSONArray("settingsRecords")))
        val recorder = applied.getJSONArray("scenarios").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
            .first { it.getString("id") == "recorder" }
        assertEquals("Лекции", recorder.getString("name"))
        // Applying no records to already-applied settings reports unchanged.
        assertTrue(Core.request("cloud.apply", toObject("settings" to applied.toString(), "records" to JSONArray())).getBoolean("unchanged"))

        sync("A", settingsA, JSONArray())
        // A's later sync no longer lists d1. So when B syncs while still holding d1, d1 comes back
        // in deletions.
        val second = sync("B", applied.toString(), JSONArray().put(first.getJSONArray("upserts").getJSONObject(0)))
        assertEquals("[\"d1\"]", second.getJSONArray("deletions").toString())
        // An empty session, with no access token, gives the code invalidKey.
        val signedOut = refusal { Core.request("cloud.sync", toObject("session" to JSONObject(), "settings" to settingsB, "state" to "x")) }
        assertEquals("invalidKey", signedOut.code)
    }
}
