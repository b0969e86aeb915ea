/*
 * Runs a live speech session in which recognition events become phrases spoken by "them" or "me".
 * Each phrase is added to the current session JSON, mirrored into observable state and translated
 * in the background. While recording, translations are written back to the in-memory session;
 * afterwards they go to the stored copy of the recording. startSession must run first to set the
 * scenario, settings, kind and languages. Events then flow from onRecognitionEvent into
 * onSpeechText, translatePhrase and translateBatch, and commitPending turns the user's own pending
 * speech into a phrase. stopRecording drains the audio, commits pending input, saves the session
 * and may launch scenario processing, whose result is added by appendResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.kvp.dictum.core.Core
import com.kvp.dictum.speech.RecordingService
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationSession {
    lateinit var audioHub: AudioCapture
    var recognizer: RecognitionSession? = null
    @JvmField
    val recorder = AudioRecorder(this)
    /** Reset when a recording starts; sent with the dictation text to text.run. */
    @JvmField
    var detectedLanguage: String? = null
    /**
     * Written only by resetInput, taken from the streaming engine of the recognizer being stopped.
     */
    var lastStreamSessionId: String? = null
    /**
     * The user's own recognizer, listener and job. They are torn down by commitPending, apart from
     * the recognizer and listener that resetInput handles.
     */
    var myRecognizer: RecognitionSession? = null
    var myListener: AudioListener? = null
    var listener: AudioListener? = null
    var myRecognitionJob: Job? = null
    lateinit var settings: JSONObject
    var startedAt = 0L
    var timerJob: Job? = null
    var recordingJob: Job? = null
    var recognitionJob: Job? = null
    var levelJob: Job? = null
    /**
     * Epoch millis. commitPending sets it 1000 ms ahead, and onRecognitionEvent treats events
     * before it as muted.
     */
    var cooldownUntil = 0L
    /**
     * Joined with pendingText into one "me" phrase by commitPending, then cleared.
     */
    lateinit var pendingPhrases: ArrayList<String>
    lateinit var aiReady: MutableState<Boolean>
    lateinit var sessionDate: Date
    /**
     * A single-flight guard for translateBatch. A call made during a run only sets batchRequested,
     * so exactly one more pass follows when the run ends.
     */
    var batchRunning = false
    var batchRequested = false
    /**
     * lastText and lastUpdate throttle translateLivePartial by word count and by time since the
     * last request.
     */
    lateinit var lastText: String
    var lastUpdate = 0L
    var liveRunning = false
    /**
     * Bumped by startSession and after each final result. A live translation is shown only if this
     * value has not changed since it was launched.
     */
    var generation = 0
    var saveJob: Job? = null
    /**
     * The last title produced by buildTitle. fillPhraseMeta rewrites a session title only while it
     * still equals this value.
     */
    var sessionTitle: String? = null
    lateinit var context: Context
    lateinit var store: JsonSource
    lateinit var connectivity: NetworkMonitor
    lateinit var state: MutableState<ProcessingStatus>
    lateinit var session: MutableState<JSONObject?>
    lateinit var phrases: SnapshotStateList<JSONObject>
    lateinit var inputText: MutableState<String>
    lateinit var translationText: MutableState<String>
    lateinit var recording: MutableState<Boolean>
    lateinit var durationSeconds: MutableState<Double>
    lateinit var audioLevel: MutableState<Double>
    lateinit var errorMessage: MutableState<String?>
    lateinit var pendingAudio: MutableState<Boolean>
    lateinit var pendingText: MutableState<String>
    lateinit var lastPhrase: MutableState<JSONObject?>
    lateinit var replyLanguage: MutableState<String>
    lateinit var activeTranslations: MutableState<Int>
    /**
     * Holds a placeholder entry keyed by session id while scenario processing runs. The entry is
     * removed when the processing ends.
     */
    lateinit var resultsById: SnapshotStateMap<String, Any>
    lateinit var kind: MutableState<String>
    lateinit var audioBusy: MutableState<Boolean>
    lateinit var theirLanguage: MutableState<String>
    lateinit var autoDetect: MutableState<Boolean>
    lateinit var interrupted: MutableState<Boolean>
    lateinit var scenario: MutableState<JSONObject?>
    lateinit var conversation: MutableState<Boolean>
    lateinit var speaker: SpeechOutput

    val isAutoDetect: Boolean
        get() = autoDetect.value

    val currentSession: JSONObject?
        get() = session.value

    val durationSecondsValue: Double
        get() = durationSeconds.value

    val kindValue: String
        get() = kind.value

    /**
     * Read from settings on every access, and falls back to "ru" when the key is absent.
     */
    val myLanguage: String
        get() = settings.optString("myLanguage", "ru")

    val status: ProcessingStatus
        get() = state.value

    val theirLanguageValue: String
        get() = theirLanguage.value

    val isConversation: Boolean
        get() = conversation.value

    val activeTranslationCount: Int
        get() = activeTranslations.value

    fun setRecording(value: Boolean) {
        recording.value = value
    }

    fun setLastPhrase(value: JSONObject?) {
        lastPhrase.value = value
    }

    /**
     * Stores a copy made by a JSON round trip, so later changes to the session's phrase object do
     * not reach the observable list. An index out of range is ignored.
     */
    fun replacePhrase(index: Int, phrase: JSONObject) {
        if (index >= 0 && index < phrases.size) {
            phrases[index] = JSONObject(phrase.toString())
        }
    }

    /**
     * Does nothing unless the status is Recording. Its steps run in order: drain audio, commit
     * pending speech, stop capture, flush input, save, then optionally launch processing.
     */
    suspend fun stopRecording() {
        if (status != ProcessingStatus.Recording) {
            return
        }
        // Wait until the audio pipeline has drained
        while (audioBusy.value) {
            delay(20L)
        }
        // Finishing is set before commitPending runs. applyTranslation still writes that reply's
        // translation to the in-memory session, which is saved below.
        state.value = ProcessingStatus.Finishing
        if (isPendingAudio()) {
            commitPending()
        }
        withContext(Dispatchers.IO) {
            // Stopping the hub runs on the IO dispatcher so this coroutine can suspend instead of
            // blocking.
            audioHub.stop()
        }
        context.stopService(Intent(context, RecordingService::class.java))
        // resetInput turns any unfinished recognized text into a phrase, so it is in the session
        // before it is saved below.
        resetInput()
        timerJob?.cancel(null)
        levelJob?.cancel(null)
        val current = currentSession
        if (current != null) {
            current.put("duration", durationSecondsValue)
            fillPhraseMeta(current)
            // Besides cancelling a pending debounced save, this writes the session immediately
            // with the duration and metadata just set.
            cancelScheduledSave()
            val id = current.getString("id")
            // Indexing is launched and not awaited, so stopRecording continues at once.
            store.scope.launch(store.ioContext) {
                store.indexRecording(id)
            }
            val scn = scenario.value
            if (scn != null) {
                val sessionID = current.getString("id")
                // Settings and kind are snapshotted so that a later startSession cannot change
                // what the processing coroutine uses.
                val settingsSnapshot = JSONObject(settings.toString())
                val kindSnapshot = kindValue
                val phraseList = currentSession?.optJSONArray("phrases") ?: JSONArray()
                // Originals are joined by single spaces and trimmed. For example, phrases "Hi" and
                // "there" give "Hi there".
                val fullText = (0 until phraseList.length()).joinToString(" ") { index ->
                    phraseList.getJSONObject(index).optString("original")
                }.trim()
                if (fullText.length != 0) {
                    val processingID = optStringOrNull("processingID", scn)
                    // Processing starts only for dictation or when the scenario names a
                    // processingID.
                    if (kindSnapshot == "dictation" || processingID != null) {
                        // The name comes from the stored processing definition, falling back to
                        // the scenario's own name.
                        val name = store.findProcessing(processingID)?.getString("name")
                            ?: scn.optString("name")
                        val entry = ResultEntry()
                        entry.name = name
                        // The placeholder is removed in the finally block unless the processing
                        // replaced it, so it goes away even when the processing throws.
                        resultsById[sessionID] = entry
                        store.scope.launch {
                            try {
                                // Appends the result and leaves Done or Failed in resultsById.
                                processRecording(
                                    this@TranslationSession, sessionID, settingsSnapshot, scn, fullText, processingID, kindSnapshot, name
                                )
                            } finally {
                                if (resultsById[sessionID] === entry) resultsById.remove(sessionID)
                            }
                        }
                    }
                }
            }
        }
        // Idle is set without waiting for the launched jobs. Once Idle, appendResult writes to the
        // stored recording instead of the in-memory session.
        state.value = ProcessingStatus.Idle
    }

    /**
     * The listener is removed first. The recognizer is then stopped and its job joined, so any
     * text it delivers arrives before inputText is read.
     */
    suspend fun resetInput() {
        listener?.let {
            audioHub.listeners.remove(it)
        }
        listener = null
        recognizer?.let {
            // Remember the streaming session so it can be resumed later
            val streamId = (it.recognizer as? CloudRecognizer)?.sessionId
            if (streamId != null) {
                lastStreamSessionId = streamId
            }
        }
        recognizer?.stop()
        recognitionJob?.join()
        recognizer = null
        // Leftover partial text is treated as final speech and becomes a phrase through
        // onSpeechText.
        if (inputText.value.length > 0) {
            onSpeechText(inputText.value)
        }
        inputText.value = ""
        translationText.value = ""
        setRecording(false)
    }

    /**
     * In dictation, "myLanguage" is written as theirLanguage, so both fields name the dictation
     * language. scenarioID becomes JSON null when no scenario is set.
     */
    fun fillPhraseMeta(recording: JSONObject) {
        // A title that differs from sessionTitle is left unchanged. A missing title gives "",
        // which never equals a null sessionTitle.
        if (recording.optString("title") == sessionTitle) {
            val scn = scenario.value
            if (scn != null) {
                recording.put("title", buildTitle(scn))
            }
        }
        recording.put("kind", kindValue)
            .put("scenarioID", scenario.value?.optString("id") ?: JSONObject.NULL)
        recording.put("theirLanguage", theirLanguageValue)
            .put(
                "myLanguage",
                if (kindValue == "dictation") theirLanguageValue else myLanguage
            )
    }

    /**
     * Non-builtin scenarios must have a "name", or getString throws. Builtin ones map their
     * "input" to a fixed label. The day, month name and 24-hour time of sessionDate are appended
     * with a Russian-locale formatter, and the result is remembered as sessionTitle.
     */
    fun buildTitle(scenarioObj: JSONObject): String {
        val name = if (!scenarioObj.optBoolean("isBuiltin")) {
            scenarioObj.getString("name")
        } else {
            when (scenarioObj.optString("input")) {
                "recorder" -> "Диктофон"
                "conversation" -> "Разговор"
                else -> "Диктовка"
            }
        }
        val title = name + " " + SimpleDateFormat("d MMMM, HH:mm", Locale.forLanguageTag("ru")).format(sessionDate)
        sessionTitle = title
        return title
    }

    /**
     * The text argument is a phrase id. Phrases from "them" are translated from their own language
     * (or theirLanguage) into myLanguage; any other phrase goes from myLanguage into
     * theirLanguage.
     */
    fun translatePhrase(text: String, flag: Boolean) {
        if (!isConversation) {
            return
        }
        val current = currentSession ?: return
        val lookup = indexOfPhrase(text, current)
        if (lookup < 0) {
            return
        }
        val array = current.getJSONArray("phrases")
        val phraseObj = array.getJSONObject(lookup)
        val source: String
        val target: String
        if (phraseObj.optString("speaker") == "them") {
            source = optStringOrNull("language", phraseObj) ?: theirLanguageValue
            target = myLanguage
        } else {
            source = myLanguage
            target = theirLanguageValue
        }
        val translator = createTranslator(source, target)
        // Up to four preceding originals serve as context. Lookup 6 uses indices 2 to 5, and
        // lookup 0 uses none.
        val contextTexts = (maxOf(0, lookup - 4) until lookup).map { idx ->
            array.getJSONObject(idx).optString("original")
        }
        // The online state is captured before launch, so the request uses the connectivity at call
        // time.
        val isOnline = connectivity.isOnline()
        // The counter is raised synchronously and lowered after translate returns, so it counts
        // requests that are in flight.
        activeTranslations.value = activeTranslationCount + 1
        store.scope.launch {
            val result = translator.translateOrFallback(phraseObj.optString("original"), contextTexts, isOnline)
            activeTranslations.value = activeTranslationCount - 1
            applyTranslation(result, text)
        }
    }

    fun createTranslator(source: String, target: String): TranslationClient {
        return TranslationClient(settings, store.apiKeys(), source, target)
    }

    /**
     * If the id is the live session's and the status is not Idle, the result is appended in memory
     * and saved at once. Otherwise a copy of the stored recording is edited and saved; if no
     * stored recording is found, nothing happens.
     */
    fun appendResult(id: String, result: JSONObject, text: String?) {
        val sess = currentSession
        if (sess != null && sess.optString("id") == id && status != ProcessingStatus.Idle) {
            val results = sess.optJSONArray("results")
            sess.put("results", (results ?: JSONArray()).put(result))
            if (text != null) {
                sess.put("text", text)
            }
            cancelScheduledSave()
            return
        }
        val stored = store.findRecording(id) ?: return
        val cleaned = JSONObject(stored.toString())
        val resArray = cleaned.optJSONArray("results")
        cleaned.put("results", (resArray ?: JSONArray()).put(result))
        if (text != null) {
            cleaned.put("text", text)
        }
        store.saveRecording(cleaned, false)
    }

    /**
     * Text is trimmed, and it is ignored when it is empty or there is no session. With auto-detect
     * on, speech detected in myLanguage (or heard in it, when the recognizer gives the language) is
     * recorded as a "me" phrase, translated toward theirLanguage, and skips batching.
     */
    suspend fun onSpeechText(raw: String, language: String? = null) {
        val normalized = raw.trim()
        val resolved = currentSession
        if (resolved == null || normalized.length == 0) {
            return
        }
        var detected = theirLanguageValue
        if (isAutoDetect) {
            detected = language ?: LanguageDetector.detectLanguage(normalized, theirLanguageValue, languageCodes())
            if (detected == myLanguage) {
                val latest = currentSession
                if (latest != null) {
                    val meObj = Core.request(
                        "recording.phrase",
                        toObject(
                            "speaker" to "me",
                            "original" to normalized,
                            "language" to myLanguage,
                            "at" to durationSecondsValue
                        )
                    )
                    addPhrase(latest, meObj)
                    setLastPhrase(meObj)
                    replyLanguage.value = theirLanguageValue
                    translatePhrase(meObj.getString("id"), false)
                }
                return
            }
            // A detected foreign language becomes the new theirLanguage for the following phrases
            // and is also written onto the session.
            theirLanguage.value = detected
            resolved.put("theirLanguage", detected)
        }
        // The current live translation is attached as a provisional translation until
        // translatePhrase replaces it.
        val themObj = Core.request(
            "recording.phrase",
            toObject(
                "speaker" to "them",
                "original" to normalized,
                "language" to detected,
                "at" to durationSecondsValue
            )
        ).put("translation", translationText.value)
        addPhrase(resolved, themObj)
        translatePhrase(themObj.getString("id"), false)
        // After the single-phrase request, a batch of recent "them" phrases may also be translated
        // together.
        translateBatch()
    }

    /**
     * The session array keeps the original object, while the observable list gets a copy. Later
     * in-place edits must go through replacePhrase to reach the list.
     */
    fun addPhrase(parent: JSONObject, phrase: JSONObject) {
        parent.getJSONArray("phrases").put(phrase)
        phrases.add(JSONObject(phrase.toString()))
    }

    /**
     * Matches phrases by id. When neither Recording nor Finishing, only a copy of the stored
     * recording is edited and saved, and the in-memory session stays as it is. Otherwise the live
     * phrase is edited, mirrored into the list and saved after a delay.
     */
    fun applyTranslation(result: TranslationResult, text: String) {
        if (status != ProcessingStatus.Recording && status != ProcessingStatus.Finishing) {
            val currentSession = currentSession ?: return
            val recordId = currentSession.optString("id")
            val stored = store.findRecording(recordId)
            if (stored != null) {
                val cleaned = JSONObject(stored.toString())
                val phraseArray = cleaned.getJSONArray("phrases")
                for (ix in 0 until phraseArray.length()) {
                    val phraseEntry = phraseArray.getJSONObject(ix)
                    if (phraseEntry.getString("id") == text) {
                        phraseEntry.put("translation", result.text).put("kind", result.kind.key)
                    }
                }
                store.saveRecording(cleaned, false)
            }
            if (lastPhrase.value?.optString("id") == text) {
                setLastPhrase(
                    JSONObject(lastPhrase.value.toString()).put("translation", result.text)
                        .put("kind", result.kind.key)
                )
            }
        } else {
            val currentSession = currentSession ?: return
            val phraseIdx = indexOfPhrase(text, currentSession)
            if (phraseIdx < 0) {
                return
            }
            val phraseItem = currentSession.getJSONArray("phrases").getJSONObject(phraseIdx)
            // Phrases flagged "joined" keep their existing translation.
            if (!phraseItem.optBoolean("joined")) {
                phraseItem.put("translation", result.text).put("kind", result.kind.key)
                replacePhrase(phraseIdx, phraseItem)
                scheduleSave()
                if (lastPhrase.value?.optString("id") == text) {
                    setLastPhrase(JSONObject(phraseItem.toString()))
                }
            }
        }
    }

    /**
     * Skipped when a live request is already running, so partials that arrive meanwhile are
     * dropped. Partials in myLanguage are also skipped.
     */
    suspend fun translateLivePartial(text: String) {
        if (!isConversation || !settings.optBoolean("liveTranslation", true) || liveRunning) {
            return
        }
        val trimmed = text.trim()
        val detectedLang = if (!isAutoDetect) {
            theirLanguageValue
        } else {
            LanguageDetector.detectLanguage(trimmed, theirLanguageValue, languageCodes())
        }
        if (detectedLang == myLanguage) {
            return
        }
        // Words are counted by splitting on single spaces; an empty lastText counts as one word.
        // For example, going from "hello there my" (3 words) to "hello there my good friend now"
        // (6 words) gives a delta of 3. That passes if at least 1200 ms have elapsed.
        val wordDelta = trimmed.split(" ").size - lastText.split(" ").size
        val lastCharIsPunct = trimmed.isNotEmpty() && ".?!,".contains(trimmed.last())
        // Only translate when enough new words arrived and the last request is not too recent
        if (trimmed.length >= 12 && trimmed != lastText && (wordDelta >= 3 || lastCharIsPunct && wordDelta >= 1)
            && System.currentTimeMillis() - lastUpdate >= 1200L
        ) {
            lastText = trimmed
            lastUpdate = System.currentTimeMillis()
            liveRunning = true
            // Compared with generation when the result returns, so a result that arrives after a
            // final result or a new session does not overwrite the cleared translation.
            val launchGeneration = generation
            // Context is the last four originals in the session, or empty when there is no
            // session.
            val phrasesList = currentSession?.getJSONArray("phrases")
            val contextTexts: List<String> = if (phrasesList != null) {
                (maxOf(0, phrasesList.length() - 4) until phrasesList.length()).map { idx ->
                    phrasesList.getJSONObject(idx).optString("original")
                }
            } else {
                emptyList()
            }
            val isOnline = connectivity.isOnline()
            store.scope.launch {
                try {
                    val result = createTranslator(detectedLang, myLanguage)
                        .translateOrFallback(trimmed, contextTexts, isOnline)
                    if (launchGeneration == generation) {
                        translationText.value = result.text
                    }
                } finally {
                    liveRunning = false
                }
            }
        }
    }

    /**
     * The user's recognizer is stopped and its job joined before pendingText is read, so the final
     * words are included. The cooldown is set even when nothing is committed.
     */
    suspend fun commitPending() {
        if (!isPendingAudio()) {
            return
        }
        myListener?.let {
            audioHub.listeners.remove(it)
        }
        myListener = null
        myRecognizer?.stop()
        myRecognitionJob?.join()
        myRecognitionJob = null
        myRecognizer = null
        pendingAudio.value = false
        cooldownUntil = System.currentTimeMillis() + 1000L
        // Buffered phrases and the current text are joined. For example, ["Good morning"] plus
        // "how are you" gives "Good morning how are you".
        val combined = (pendingPhrases + pendingText.value).joinToString(" ").trim()
        pendingPhrases.clear()
        pendingText.value = ""
        val resolved = currentSession
        if (resolved == null || combined.length == 0) {
            return
        }
        val phraseObj = Core.request(
            "recording.phrase",
            toObject(
                "speaker" to "me",
                "original" to combined,
                "language" to myLanguage,
                "at" to durationSecondsValue
            )
        )
        addPhrase(resolved, phraseObj)
        setLastPhrase(phraseObj)
        replyLanguage.value = theirLanguageValue
        val phraseArray = resolved.getJSONArray("phrases")
        // The range stops before the phrase just added. With 7 phrases it covers indices 2 to 5.
        val contextTexts = (maxOf(0, phraseArray.length() - 5) until phraseArray.length() - 1).map { idx ->
            phraseArray.getJSONObject(idx).optString("original")
        }
        val target = theirLanguageValue
        activeTranslations.value = activeTranslationCount + 1
        val translator = createTranslator(myLanguage, target)
        val isOnline = connectivity.isOnline()
        // The translation is awaited here rather than launched, so callers such as stopRecording
        // wait for it.
        val result = translator.translateOrFallback(combined, contextTexts, isOnline)
        activeTranslations.value = activeTranslationCount - 1
        applyTranslation(result, phraseObj.getString("id"))
        // Speaking is on by default and skipped for empty results. The locale is looked up from
        // the target code.
        if (settings.optBoolean("speakReplies", true) && result.text.length > 0) {
            speaker.speak(result.text, getLocale(target))
        }
    }

    /**
     * Returns the language chosen for the other side. Bumping generation discards live
     * translations still in flight from before.
     */
    fun startSession(scenarioObj: JSONObject, settingsObj: JSONObject): String {
        scenario.value = scenarioObj
        settings = settingsObj
        val inputType = scenarioObj.optString("input", "voice")
        kind.value = if (inputType == "conversation") {
            "conversation"
        } else if (inputType == "recorder") {
            "memo"
        } else {
            "dictation"
        }
        conversation.value = kindValue == "conversation"
        inputText.value = ""
        var hasActiveAI = false
        setRecording(false)
        translationText.value = ""
        lastText = ""
        generation++
        val autoDetectFlag = settingsObj.optString("theirLanguage") == store.config.optString("auto")
        val language = if (kindValue == "dictation") {
            settingsObj.optString("dictationLanguage", "ru")
        } else if (autoDetectFlag) {
            settingsObj.optString("theirFallback", "es")
        } else {
            settingsObj.optString("theirLanguage", "es")
        }
        theirLanguage.value = language
        // Auto-detect applies only to conversations, even when the setting asks for it.
        autoDetect.value = isConversation && autoDetectFlag
        interrupted.value = false
        if (isConversation) {
            // Any exception or an empty id from the call counts as no active AI.
            val available = runCatching {
                val id = Core.request(
                    "phone.activeAI",
                    toObject("phone" to settingsObj.toString(), "keys" to store.apiKeys())
                ).optString("id")
                id.length > 0
            }.getOrDefault(false)
            if (available) {
                hasActiveAI = true
            }
        }
        aiReady.value = hasActiveAI
        return language
    }

    /**
     * Besides cancelling the debounced save, this always writes the current session immediately
     * when one exists.
     */
    fun cancelScheduledSave() {
        saveJob?.cancel(null)
        saveJob = null
        val resolved = currentSession
        if (resolved != null) {
            store.saveRecording(resolved, false)
        }
    }

    fun languageCodes(): ArrayList<String> {
        return store.languages.mapTo(ArrayList()) { it.getString("code") }
    }

    fun isPendingAudio(): Boolean {
        return pendingAudio.value
    }

    /**
     * Only a final result falls through to the reset at the end. The other event types return
     * early and leave the live translation as it is.
     */
    suspend fun onRecognitionEvent(event: RecognitionEvent) {
        // Recognition is ignored while the user speaks, a reply is spoken or right after a reply
        val muted = isPendingAudio() || speaker.isSpeaking || System.currentTimeMillis() < cooldownUntil
        when (event) {
            SpeechDetected -> {
                // While muted, speech detection reports not recording.
                setRecording(!muted)
                return
            }
            is PartialResult -> {
                setRecording(false)
                inputText.value = if (!muted) event.text else ""
                if (!muted) {
                    translateLivePartial(event.text)
                }
                return
            }
            is FinalResult -> {
                setRecording(false)
                inputText.value = ""
                if (!muted) {
                    onSpeechText(event.text, event.language)
                }
            }
            is RecognitionError -> {
                setErrorMessage("Запись идёт, но распознавание остановилось: " + event.message)
                return
            }
        }
        // After a final result, the live translation and throttle are cleared and generation is
        // bumped, so an in-flight live result is discarded.
        translationText.value = ""
        lastText = ""
        generation++
    }

    /**
     * Needs a conversation, a network connection and an AI. A call made while a batch runs is
     * deferred through batchRequested.
     */
    fun translateBatch() {
        if (!isConversation || !connectivity.isOnline() || !aiReady.value) {
            return
        }
        if (batchRunning) {
            batchRequested = true
            return
        }
        val resolved = currentSession ?: return
        val phraseArray = resolved.getJSONArray("phrases")
        // Collect up to three trailing phrases of the other speaker in the same language and close in time
        val batch = ArrayList<JSONObject>()
        // Walks back from the newest phrase and stops at a phrase not from "them", at three
        // phrases, at a change of language, or at a gap over 20 seconds. For example, phrases at
        // 10.0, 25.0 and 40.0 with the same language form a batch of three, while gaps of 25
        // seconds would stop it after one.
        for (i in phraseArray.length() - 1 downTo 0) {
            val phrase = phraseArray.getJSONObject(i)
            if (phrase.optString("speaker") != "them" || batch.size == 3) {
                break
            }
            val previous = batch.lastOrNull()
            if (previous != null && (phrase.optString("language") != previous.optString("language")
                        || previous.optDouble("at") - phrase.optDouble("at") > 20.0)
            ) {
                break
            }
            batch.add(phrase)
        }
        // A single phrase is already covered by translatePhrase, so fewer than two means no batch.
        if (batch.size < 2) {
            return
        }
        // Reversed into spoken order, so originals join chronologically.
        Collections.reverse(batch)
        val ids = batch.map { it.getString("id") }
        val originals = batch.map { it.optString("original") }
        val firstIndex = indexOfPhrase(ids[0], resolved)
        val contextTexts = (maxOf(0, firstIndex - 4) until firstIndex).map { idx ->
            phraseArray.getJSONObject(idx).optString("original")
        }
        val source = optStringOrNull("language", batch[0]) ?: theirLanguageValue
        val translator = createTranslator(source, myLanguage)
        batchRunning = true
        // The AI joins the parts into sentences (CoroutineLambda kind 1); it clears batchRunning,
        // and then exactly one more pass runs for all calls that arrived during this run.
        store.scope.launch {
            CoroutineLambda(this@TranslationSession, ArrayList(ids), ArrayList(originals), translator, ArrayList(contextTexts), 1)
                .invoke(this)
        }
    }

    /**
     * Falls back to the code itself when no language entry matches.
     */
    fun getLocale(code: String): String {
        val language = store.languages.firstOrNull { it.getString("code") == code }
        return language?.getString("locale") ?: code
    }

    /**
     * Reclassifies each "them" phrase. One detected as myLanguage becomes a "me" phrase; otherwise
     * its language is stored, and theirLanguage ends as the last detected value. Phrases with no
     * translation or kind "failed" are translated again.
     */
    suspend fun retranslateAll(recording: JSONObject) {
        if (!isConversation) {
            return
        }
        val array = recording.getJSONArray("phrases")
        for (i in 0 until array.length()) {
            val phraseObj = array.getJSONObject(i)
            if (phraseObj.optString("speaker") == "them") {
                val language = if (isAutoDetect) {
                    LanguageDetector.detectLanguage(
                        phraseObj.optString("original"), theirLanguageValue, languageCodes()
                    )
                } else {
                    theirLanguageValue
                }
                if (language == myLanguage) {
                    phraseObj.put("speaker", "me")
                        .put("language", myLanguage)
                } else {
                    phraseObj.put("language", language)
                    theirLanguage.value = language
                }
            }
            // Every phrase is mirrored into the observable list at the same index, reclassified or
            // not.
            replacePhrase(i, phraseObj)
            val phraseTranslation = phraseObj.optString("translation")
            if (phraseTranslation.length == 0 || phraseObj.optString("kind") == "failed") {
                translatePhrase(phraseObj.getString("id"), false)
            }
        }
        recording.put("theirLanguage", theirLanguageValue)
    }

    /**
     * Acts as a debounce. The first call starts a one-second timer, and calls made while it is
     * active are ignored. The session saved is whichever one is current when the timer fires.
     */
    fun scheduleSave() {
        if (saveJob?.isActive == true) {
            return
        }
        saveJob = store.scope.launch {
            delay(1000L)
            currentSession?.let { store.saveRecording(it, false) }
        }
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    companion object {
        @JvmStatic
        fun indexOfPhrase(id: String, recording: JSONObject): Int {
            val phrasesArray = recording.getJSONArray("phrases")
            for (ix in 0 until phrasesArray.length()) {
                if (phrasesArray.getJSONObject(ix).getString("id") == id) {
                    return ix
                }
            }
            return -1
        }
    }
}
