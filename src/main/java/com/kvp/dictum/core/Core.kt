/*
 * The app's own logic, asked by command name through one entry: `request` for commands that
 * answer an object, `requestArray` for those that answer a list. Settings, phone settings,
 * recordings, phrases and results are JSON; Core normalises them and derives views from them, and
 * keeps no state of its own except the sync record in the file that cloud.sync names. The
 * commands that need an outside service (AI provider, cloud speech, sync server) call it over HTTP
 * below the base URL held by the system property SERVER_PROPERTY, each under its own path prefix:
 * ai/<provider>/, speech/<engine>/, sync/. Every failure is a ServiceException whose message a
 * user can read. Network commands block the calling thread.
 */
package com.kvp.dictum.core

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ServiceException

/**
 * Every command normalises the documents it is handed again, so callers may pass partial, raw or
 * text-encoded JSON; the parsed catalog is the only thing kept in memory between calls.
 */
object Core {
    /** The setting that gives the base URL of the app's server side; it has no built-in value. */
    const val SERVER_PROPERTY = "dictum.server"

    /**
     * A command that answers a list, such as "phone.modes", makes this throw badRequest; any
     * ServiceException from the command itself passes through unchanged.
     */
    @JvmStatic
    fun request(command: String, params: JSONObject): JSONObject =
        answer(command, params) as? JSONObject
            ?: throw ServiceException("badRequest", "Команда «$command» отвечает списком")

    @JvmStatic
    fun requestArray(command: String, params: JSONObject): JSONArray =
        answer(command, params) as? JSONArray
            ?: throw ServiceException("badRequest", "Команда «$command» отвечает не списком")

    /**
     * Commands that take settings or phone settings always work on a normalised copy, so the
     * caller's objects are never changed. The two edit commands answer the whole normalised
     * settings, not just the edited item. "phone.activeAI" answers an empty object when no
     * provider has a key.
     */
    private fun answer(command: String, p: JSONObject): Any = when (command) {
        "catalog" -> JSONObject(CATALOG)
        "settings.normalize" -> settings(p)
        "settings.view" -> settingsView(settings(p), p.text("mainID"))
        "settings.editProcessing" -> edit(settings(p), "processings", p, "Обработка не найдена")
        "settings.editScenario" -> edit(settings(p), "scenarios", p, "Сценарий не найден")
        "phone.normalize" -> phone(p)
        "phone.modes" -> modes(settings(p), phone(p))
        "phone.running" -> running(settings(p), phone(p), p.need("id"))
        "phone.offline" -> offline(settings(p), phone(p))
        "phone.activeAI" -> activeAI(phone(p), p.optJSONObject("keys"))
            ?.let { JSONObject().put("id", it.id).put("name", it.name).put("model", it.model) } ?: JSONObject()
        "recording.new" -> newRecording(p)
        "recording.phrase" -> phrase(p.need("speaker"), p.need("original"), p.optString("language"), p.optDouble("at", 0.0))
        "recording.result" -> newResult(p)
        "recording.view" -> view(p.obj("recording"))
        "recording.views" -> JSONArray(p.list("recordings").let { list ->
            (0 until list.length()).map { view(list.opt(it) as? JSONObject ?: throw missing("recordings")) }
        })
        "recording.expired" -> expired(p.list("recordings"), phone(p))
        "recording.retranslate" -> retranslate(p.obj("recording"))
        "processing.run" -> runProcessing(p)
        "text.run" -> runText(p)
        "translate.ai" -> translate(p, "translate", "text")
        "translate.join" -> translate(p, "join", "groups")
        "key.check" -> checkKey(p)
        "stt.secondPass" -> secondPass(p)
        "stt.phrase" -> livePhrase(p)
        "rec.start" -> startRecognition(p)
        "cloud.apply" -> applyRecords(settings(p), p.list("records"))
        "cloud.sync" -> sync(p)
        else -> throw ServiceException("unknownCommand", "Неизвестная команда «$command»")
    }

    // ── Catalog ──────────────────────────────────────────────────────────────

    private val catalog by lazy { JSONObject(CATALOG) }

    /**
     * The returned objects are the cached catalog's own instances; callers here only read from
     * them, and writing to them would change every later lookup.
     */
    private fun listed(group: String): List<JSONObject> = catalog.getJSONArray(group).objects()

    /**
     * A null id matches nothing, because every catalog id is a string.
     */
    private fun find(group: String, id: String?): JSONObject? = listed(group).find { it.getString("id") == id }

    // ── Settings document ────────────────────────────────────────────────────

    private fun settings(p: JSONObject) = normalizeSettings(p.doc("settings"))

    /** Fills what is missing and drops what cannot stand; every value the user set is kept. */
    private fun normalizeSettings(source: JSONObject?): JSONObject {
        // The copy is made by reparsing the text, so the caller's document stays untouched.
        val settings = copy(source)
        // The built-in processings are used only when the key is absent or is not an array; an
        // empty array the user saved stays empty.
        val processings = unique(settings.optJSONArray("processings")?.objects() ?: JSONArray(PROCESSINGS).objects())
        for (processing in processings) {
            processing.fill("name", "Обработка").fill("instruction", "").fill("showAfterInsert", true)
            // Any kind other than "translate", including a missing one, becomes "rewrite".
            if (processing.optString("kind") != "translate") processing.put("kind", "rewrite")
        }
        // The ids are taken after unique has run, so they are exactly the processings that
        // survive.
        val processingIDs = processings.map { it.getString("id") }.toSet()
        val scenarios = unique(settings.optJSONArray("scenarios")?.objects() ?: JSONArray(SCENARIOS).objects())
        for (scenario in scenarios) {
            // An input that names no mode falls back to the second catalog mode: a scenario with
            // input "video" becomes "voice" and, if it has no name, takes that mode's name.
            val mode = listed("modes").find { it.getString("input") == scenario.optString("input") } ?: listed("modes")[1]
            scenario.put("input", mode.getString("input")).fill("name", mode.getString("name"))
            val display = scenario.optJSONObject("display") ?: JSONObject()
            scenario.put("display", display.fill("symbol", mode.getString("symbol")).fill("color", mode.getString("color")))
            // A scenario whose processingID names no surviving processing loses the field, so
            // deleting a processing drops every reference to it; processWhen gets a default only
            // when the link is kept.
            if (scenario.optString("processingID") in processingIDs) scenario.fill("processWhen", "onDemand")
            else scenario.remove("processingID")
        }
        val history = settings.optJSONObject("history") ?: JSONObject()
        // The version is always overwritten with 1, and history sync defaults to off.
        return settings.put("version", 1).put("processings", JSONArray(processings)).put("scenarios", JSONArray(scenarios))
            .put("history", history.fill("syncAcrossDevices", false))
    }

    /** Gives every item an id and keeps the first item of each id. */
    private fun unique(items: List<JSONObject>): List<JSONObject> {
        // The first item with a given id wins: for ids [a, "", a] the result is [a, NEW], where
        // NEW is a fresh id written into the item itself, and the second "a" is dropped because
        // seen.add returns false for it.
        val seen = HashSet<String>()
        return items.filter { item ->
            if (item.optString("id").isEmpty()) item.put("id", newId())
            seen.add(item.optString("id"))
        }
    }

    /** The settings as the screens read them: main scenario id, scenarios with their processing's name, processings. */
    private fun settingsView(settings: JSONObject, mainID: String?): JSONObject {
        // Ids are unique here, because the settings have come through normalizeSettings.
        val names = settings.getJSONArray("processings").objects().associate { it.getString("id") to it.getString("name") }
        val scenarios = settings.getJSONArray("scenarios").objects()
        for (scenario in scenarios) {
            // processingName is written into the scenarios of the normalised copy, so nothing of
            // the caller's is touched.
            names[scenario.optString("processingID")]?.let { scenario.getJSONObject("display").put("processingName", it) }
        }
        // An unknown or missing mainID falls back to the first scenario; with no scenarios, main
        // is "".
        val main = scenarios.find { it.getString("id") == mainID } ?: scenarios.firstOrNull()
        return JSONObject().put("main", main?.getString("id") ?: "").put("scenarios", JSONArray(scenarios))
            .put("processings", settings.getJSONArray("processings"))
    }

    /** Patches one processing or scenario; null, and "" for a choice, clear the field. */
    private fun edit(settings: JSONObject, listName: String, p: JSONObject, notFound: String): JSONObject {
        // Each patch key is checked just before it is applied, so a bad key can throw after
        // earlier keys were set; only the throw-away copy is affected by that.
        val id = p.need("id")
        val patch = p.optJSONObject("patch") ?: throw missing("patch")
        val item = settings.getJSONArray(listName).objects().find { it.getString("id") == id }
            ?: throw ServiceException("notFound", notFound)
        for (key in patch.keys()) {
            val value = patch.get(key)
            if (key == "processingID" && value is String && value.isNotEmpty()
                && settings.getJSONArray("processings").objects().none { it.getString("id") == value }
            ) throw ServiceException("notFound", "Обработка не найдена")
            if (key == "llmProviderID" && value is String && value.isNotEmpty() && find("ai", value) == null) {
                throw ServiceException("notFound", "Неизвестный сервис ИИ «$value»")
            }
            when {
                // The id cannot be patched, so an item cannot be renamed into another item's id.
                key == "id" -> {}
                // JSON null clears any field, while "" clears only the CHOICES fields; "" for any
                // other key is stored as it is.
                value == JSONObject.NULL || value == "" && key in CHOICES -> item.remove(key)
                // A plain language code is stored in the settings' own shape: "en" becomes
                // {"codes": ["en"]}.
                key == "language" && value is String -> item.put(key, JSONObject().put("codes", JSONArray().put(value)))
                else -> item.put(key, value)
            }
        }
        // This time becomes the record's updated value in syncRecord.
        item.put("updated", now())
        // Renormalising refills what the patch cleared: a scenario patched with {"name": null}
        // gets its mode's name back, and a processing gets the default name.
        return normalizeSettings(settings)
    }

    // ── Phone settings ───────────────────────────────────────────────────────

    private fun phone(p: JSONObject) = normalizePhone(p.doc("phone"))

    private fun normalizePhone(source: JSONObject?): JSONObject {
        val phone = copy(source)
        val defaults = JSONObject(PHONE)
        // fill only writes keys that are absent or JSON null, so every value the user set,
        // including false and 0, is kept.
        for (key in defaults.keys()) phone.fill(key, defaults.get(key))
        if (phone.optString("recognition") !in listOf("auto", "apple", "cloud")) phone.put("recognition", "auto")
        if (find("stt", phone.optString("cloudEngine")) == null) phone.put("cloudEngine", defaults.getString("cloudEngine"))
        if (find("ai", phone.optString("aiProvider")) == null) phone.put("aiProvider", defaults.getString("aiProvider"))
        // The aiProvider lookup cannot return null here, because the previous line replaced any
        // unknown provider with the default one.
        val models = find("ai", phone.getString("aiProvider"))!!.getJSONArray("models").strings()
        // An empty aiModel means the provider's defaultModel, which activeAI picks.
        if (phone.optString("aiModel") !in models) phone.put("aiModel", "")
        // Negative keep-days become 0, which expired reads as keeping audio forever.
        if (phone.optInt("audioKeepDays") < 0) phone.put("audioKeepDays", 0)
        return phone
    }

    /** One mode per input that has a scenario: the main one, else the most recent, else the built-in. */
    private fun modes(settings: JSONObject, phone: JSONObject): JSONArray {
        val scenarios = settings.getJSONArray("scenarios").objects()
        // The default scenario comes first, then the recent ones in their stored order, so for a
        // given input the default wins over any recent scenario.
        val preferred = listOfNotNull(phone.text("defaultScenarioID")) + phone.optJSONArray("recentScenarioIDs").strings()
        return JSONArray(listed("modes").mapNotNull { mode ->
            val input = mode.getString("input")
            val candidates = scenarios.filter { it.getString("input") == input }
            val scenario = preferred.firstNotNullOfOrNull { id -> candidates.find { it.getString("id") == id } }
                ?: candidates.find { it.optBoolean("isBuiltin") } ?: candidates.firstOrNull() ?: return@mapNotNull null
            JSONObject().put("input", input).put("name", mode.getString("name"))
                .put("scenario", JSONObject().put("id", scenario.getString("id")).put("name", scenario.getString("name")))
                .put("processingID", scenario.optString("processingID"))
        })
    }

    /** The scenario and the phone settings in effect while it runs: the scenario's own choices win. */
    private fun running(settings: JSONObject, phone: JSONObject, id: String): JSONObject {
        val scenario = settings.getJSONArray("scenarios").objects().find { it.getString("id") == id }
            ?: throw ServiceException("notFound", "Сценарий не найден")
        for (key in listOf("myLanguage", "theirLanguage", "liveTranslation")) {
            // Only the keys the scenario actually sets, and that are not null, override the
            // phone's values.
            if (!scenario.isNull(key)) phone.put(key, scenario.get(key))
        }
        // The scenario's first language code becomes the dictation language; with none set, the
        // phone's value stays.
        languageOf(scenario)?.let { phone.put("dictationLanguage", it) }
        return JSONObject().put("phone", phone).put("scenario", scenario)
    }

    /** The languages the phone and the scenarios use, as code and locale, for the offline models. */
    private fun offline(settings: JSONObject, phone: JSONObject): JSONArray {
        // The insertion-ordered set drops repeats and keeps the order in which codes were first
        // seen.
        val codes = LinkedHashSet<String>()
        for (key in listOf("myLanguage", "dictationLanguage", "theirLanguage", "theirFallback")) codes.add(phone.optString(key))
        for (scenario in settings.getJSONArray("scenarios").objects()) {
            codes.add(scenario.optString("myLanguage"))
            codes.add(scenario.optString("theirLanguage"))
            codes.addAll(scenario.optJSONObject("language")?.optJSONArray("codes").strings())
        }
        // Codes the catalog does not list, such as "auto" or "", are dropped, so only real
        // languages reach the offline models.
        return JSONArray(codes.mapNotNull { code ->
            listed("languages").find { it.getString("code") == code }
                ?.let { JSONObject().put("code", code).put("locale", it.getString("locale")) }
        })
    }

    // ── Recordings ───────────────────────────────────────────────────────────

    private fun newRecording(p: JSONObject): JSONObject {
        // kind is required, while title defaults to "".
        val recording = JSONObject().put("id", newId()).put("created", now()).put("kind", p.need("kind"))
            .put("title", p.optString("title"))
        // These keys are written only when they are given and non-empty.
        for (key in listOf("theirLanguage", "myLanguage", "scenarioID")) p.text(key)?.let { recording.put(key, it) }
        return recording.put("hasAudio", p.optBoolean("hasAudio")).put("duration", 0.0)
            .put("phrases", JSONArray()).put("results", JSONArray())
    }

    /**
     * Phrases start with an empty translation and no kind.
     */
    private fun phrase(speaker: String, original: String, language: String, at: Double) =
        JSONObject().put("id", newId()).put("speaker", speaker).put("original", original).put("language", language)
            .put("at", at).put("translation", "")

    private fun newResult(p: JSONObject): JSONObject {
        // text must be present but may be empty, whereas name must be non-empty.
        if (!p.has("text")) throw missing("text")
        val result = JSONObject().put("id", newId()).put("name", p.need("name")).put("text", p.getString("text"))
        for (key in listOf("processingID", "partID")) p.text(key)?.let { result.put(key, it) }
        return result.put("created", now())
    }

    /** What the history and the detail screen show: the text to search, results and flags. */
    private fun view(source: JSONObject): JSONObject {
        val recording = copy(source)
        val parts = recording.optJSONArray("parts")?.objects().orEmpty()
        val lines = ArrayList<String>()
        // For the recording and then each part, the text comes first, followed by each phrase's
        // original and translation.
        for (source in listOf(recording) + parts) {
            lines.add(source.optString("text"))
            for (phrase in source.optJSONArray("phrases")?.objects().orEmpty()) {
                lines.add(phrase.optString("original"))
                lines.add(phrase.optString("translation"))
            }
        }
        val phrases = (listOf(recording) + parts).flatMap { it.optJSONArray("phrases")?.objects().orEmpty() }
        val conversation = (listOf(recording) + parts).any { it.optString("kind") == "conversation" }
        val results = recording.optJSONArray("results")?.objects().orEmpty()
        // The "phrases" field holds only the recording's own phrases, while the flag below also
        // looks at the parts' phrases. "mixed" is true when the parts have more than one distinct
        // kind, with a missing kind counting as "". A recording without an id makes this throw
        // badRequest.
        return JSONObject().put("id", recording.need("id")).put("kind", recording.optString("kind"))
            .put("title", recording.optString("title"))
            .put("plainText", lines.filter { it.isNotBlank() }.distinct().joinToString("\n"))
            .put("phrases", recording.optJSONArray("phrases") ?: JSONArray())
            .put("results", JSONArray(results))
            .put("wholeResults", JSONArray(results.filter { it.text("partID") == null }))
            .put("mixed", parts.map { it.optString("kind") }.distinct().size > 1)
            .put("needsBetterTranslation", conversation && phrases.any { it.optString("kind") in RETRANSLATE })
    }

    /** Ids of recordings that still hold audio older than the phone's keep-days; 0 days keeps it forever. */
    private fun expired(recordings: JSONArray, phone: JSONObject): JSONArray {
        val days = phone.optInt("audioKeepDays")
        if (days <= 0) return JSONArray()
        // With 30 days the limit is now minus 2,592,000 seconds; recordings that have no created
        // time are never listed.
        val limit = now() - days * 86400.0
        return JSONArray(recordings.objects()
            .filter { it.optBoolean("hasAudio") && it.has("created") && it.optDouble("created") < limit }
            .map { it.getString("id") })
    }

    /** One item per phrase text whose translation was offline or failed, with up to four lines of context. */
    private fun retranslate(recording: JSONObject): JSONArray {
        val their = recording.optString("theirLanguage")
        val mine = recording.optString("myLanguage")
        val phrases = recording.optJSONArray("phrases")?.objects().orEmpty()
        val seen = HashSet<String>()
        val items = JSONArray()
        for ((index, phrase) in phrases.withIndex()) {
            val text = phrase.optString("original")
            // Repeated original texts are sent only once, which is why seen.add returning false
            // skips the phrase.
            if (phrase.optString("kind") !in RETRANSLATE || text.isBlank() || !seen.add(text)) continue
            val me = phrase.optString("speaker") == "me"
            // My phrases go from my language to theirs; any other phrase goes from its own
            // language, or else from theirs, to mine.
            items.put(JSONObject().put("text", text)
                .put("from", if (me) mine else phrase.text("language") ?: their).put("to", if (me) their else mine)
                .put("context", JSONArray(phrases.subList(maxOf(0, index - 4), index).map { it.optString("original") })))
        }
        return items
    }

    private fun transcript(source: JSONObject): String {
        val phrases = source.optJSONArray("phrases")?.objects().orEmpty().filter { it.optString("original").isNotBlank() }
        // When there are no phrases with text, the recording's plain text is used instead.
        if (phrases.isEmpty()) return source.optString("text")
        val conversation = source.optString("kind") == "conversation"
        return phrases.joinToString("\n") {
            (if (!conversation) "" else if (it.optString("speaker") == "me") "Я: " else "Собеседник: ") + it.optString("original")
        }
    }

    // ── AI provider ──────────────────────────────────────────────────────────

    private class Service(val info: JSONObject, val key: String, val model: String) {
        /**
         * id and name are read from the catalog entry, so a Service is only as complete as that
         * entry.
         */
        val id: String get() = info.getString("id")
        val name: String get() = info.getString("name")
    }

    /**
     * Keys are looked up by the entry's keyAccount, so one "openai" key serves both the OpenAI
     * provider and Whisper; a blank key counts as none.
     */
    private fun keyFor(info: JSONObject, keys: JSONObject?): String? =
        keys?.optString(info.getJSONObject("access").getString("keyAccount"))?.trim()?.ifEmpty { null }

    private fun noKey(name: String?) =
        ServiceException("noKey", "Нет ключа${if (name == null) " ИИ" else " для $name"} — добавь его в Настройках")

    /** The phone's chosen provider when it has a key, else the first provider that has one. */
    private fun activeAI(phone: JSONObject, keys: JSONObject?): Service? {
        val chosen = phone.getString("aiProvider")
        // The stable sort puts the chosen provider first and keeps the catalog order for the rest.
        // If gemini is chosen but has no key while openai has one, openai is used.
        val info = listed("ai").sortedBy { it.getString("id") != chosen }.firstOrNull { keyFor(it, keys) != null } ?: return null
        // The phone's aiModel applies only to the chosen provider; a fallback provider gets its
        // defaultModel.
        val model = phone.optString("aiModel").takeIf { info.getString("id") == chosen && it.isNotEmpty() }
        return Service(info, keyFor(info, keys)!!, model ?: info.getString("defaultModel"))
    }

    /**
     * The value is truncated and raised to at least 5: 2.7 gives 5, and 45.9 gives 45.
     */
    private fun timeout(phone: JSONObject) = phone.optDouble("aiTimeout", 30.0).toInt().coerceAtLeast(5)

    private fun translate(p: JSONObject, task: String, field: String): JSONObject {
        val phone = phone(p)
        val ai = activeAI(phone, p.optJSONObject("keys")) ?: throw noKey(null)
        val body = JSONObject().put("model", ai.model).put("context", p.optJSONArray("context") ?: JSONArray())
            .put("from", p.optString("from")).put("to", p.need("to"))
        // "join" sends the parts list and expects "groups" back, whereas "translate" sends one
        // text and expects "text" back.
        if (task == "join") body.put("parts", p.list("parts")) else body.put("text", p.need("text"))
        val reply = call(ai, "ai", task, body.toString().toByteArray(), "application/json", timeout(phone))
        // isNull is also true for a missing field, so an answer without that field counts as
        // empty.
        if (reply.isNull(field)) throw ServiceException("provider", "${ai.name} прислал пустой ответ")
        return JSONObject().put(field, reply.get(field)).put("provider", ai.id).put("model", ai.model)
    }

    /** The scenario's quick steps without AI, then its processing when it names one. */
    private fun runText(p: JSONObject): JSONObject {
        val settings = settings(p)
        val scenario = settings.getJSONArray("scenarios").objects().find { it.getString("id") == p.need("id") }
            ?: throw ServiceException("notFound", "Сценарий не найден")
        var text = p.optString("text")
        // Steps run in order, each a literal case-insensitive replace of the text left by the
        // previous step; a step with an empty find is skipped. Replacing "um" with "" and then "
        // " with " " turns "so um  yes" into "so yes".
        for (step in scenario.optJSONArray("recipe")?.objects().orEmpty()) {
            val find = step.optString("find")
            if (find.isNotEmpty()) text = text.replace(find, step.optString("replace"), ignoreCase = true)
        }
        val processing = settings.getJSONArray("processings").objects().find { it.getString("id") == scenario.optString("processingID") }
        // Without a processing, or with blank text, no provider is called and the answer holds
        // only "text", without provider or model.
        if (processing == null || text.isBlank()) return JSONObject().put("text", text)
        return process(processing, text, phone(p), p.optJSONObject("keys"))
    }

    private fun runProcessing(p: JSONObject): JSONObject {
        val processing = settings(p).getJSONArray("processings").objects().find { it.getString("id") == p.need("processingID") }
            ?: throw ServiceException("notFound", "Обработка не найдена")
        val recording = p.obj("recording")
        // A missing partID matches no part, so the whole recording is used.
        val part = recording.optJSONArray("parts")?.objects().orEmpty().find { it.optString("id") == p.text("partID") }
        val text = transcript(part ?: recording)
        if (text.isBlank()) throw ServiceException("empty", "В записи нет текста")
        return process(processing, text, phone(p), p.optJSONObject("keys"))
    }

    private fun process(processing: JSONObject, text: String, phone: JSONObject, keys: JSONObject?): JSONObject {
        val providerID = processing.text("llmProviderID")
        // A processing that names its own provider requires that provider's key and never falls
        // back to another one.
        val ai = if (providerID == null) activeAI(phone, keys) ?: throw noKey(null) else {
            val info = find("ai", providerID) ?: throw ServiceException("notFound", "Неизвестный сервис ИИ «$providerID»")
            Service(info, keyFor(info, keys) ?: throw noKey(info.getString("name")),
                processing.text("llmModel") ?: info.getString("defaultModel"))
        }
        val body = JSONObject().put("model", ai.model).put("kind", processing.getString("kind"))
            .put("instruction", processing.getString("instruction"))
            .put("language", languageOf(processing) ?: phone.optString("dictationLanguage")).put("text", text)
        val reply = call(ai, "ai", "process", body.toString().toByteArray(), "application/json", timeout(phone))
        return JSONObject().put("text", reply.text("text") ?: throw ServiceException("provider", "${ai.name} прислал пустой ответ"))
            .put("provider", ai.id).put("model", ai.model)
    }

    private fun checkKey(p: JSONObject): JSONObject {
        val service = p.need("service")
        val key = p.optString("key").trim().ifEmpty { throw ServiceException("noKey", "Ключ пустой") }
        for (group in listOf("ai", "stt")) {
            // The service can be given as a catalog id, a keyAccount or a service name. The AI
            // list is searched first, so "openai" is checked as the provider, while "deepgram" is
            // found only among the speech engines.
            val info = listed(group).find {
                val access = it.getJSONObject("access")
                service == it.getString("id") || service == access.getString("keyAccount") || service == access.getString("service")
            } ?: continue
            // Success is any 2xx reply; a refused key throws badKey from answerOf.
            call(Service(info, key, ""), if (group == "ai") "ai" else "speech", "check", "{}".toByteArray(), "application/json", 30)
            return JSONObject().put("ok", true).put("service", info.getString("id"))
        }
        throw ServiceException("notFound", "Неизвестный сервис «$service»")
    }

    // ── Cloud speech ─────────────────────────────────────────────────────────

    private fun engine(id: String, keys: JSONObject?): Service {
        val info = find("stt", id) ?: throw ServiceException("notFound", "Неизвестное облачное распознавание «$id»")
        // Speech engines have no model, so the model is "".
        return Service(info, keyFor(info, keys) ?: throw noKey(info.getString("name")), "")
    }

    /** Recognises a recording's WAV again in the cloud; in a conversation, speech in my language is mine. */
    private fun secondPass(p: JSONObject): JSONObject {
        val recording = p.obj("recording")
        val engine = engine(p.need("engine"), p.optJSONObject("keys"))
        val their = recording.optString("theirLanguage")
        val mine = recording.optString("myLanguage")
        // Both languages go in the query, URL-encoded, so the engine can tell them apart.
        val segments = recognize(engine, "language=${encode(their)}&alternative=${encode(mine)}", File(p.need("path")))
        val conversation = recording.optString("kind") == "conversation"
        val phrases = segments.map {
            val language = it.text("language") ?: their
            // A segment that does not name a language counts as their language, so only segments
            // tagged with my language become mine.
            phrase(if (conversation && language == mine) "me" else "them", it.getString("text").trim(), language, it.optDouble("start", 0.0))
        }
        return JSONObject().put("phrases", JSONArray(phrases)).put("engine", engine.id)
    }

    /** Recognises a phrase of a live cloud session (its WAV file): the texts heard, with the language when the engine tells it. */
    private fun livePhrase(p: JSONObject): JSONObject {
        val engine = engine(p.need("engine"), p.optJSONObject("keys"))
        // The session id is the one startRecognition got from the engine; an empty one is sent as
        // it is.
        val query = "session=${encode(p.optString("sessionId"))}&language=${encode(p.optString("language"))}"
        return JSONObject().put("segments", JSONArray(recognize(engine, query, File(p.need("path")))))
    }

    /** The engine's segments with text of a WAV file (a recording, or a phrase of a live session). */
    private fun recognize(engine: Service, query: String, file: File): List<JSONObject> {
        if (!file.isFile) throw ServiceException("badRequest", "Нет файла звука")
        // The whole file is read into memory and may take up to 120 seconds; segments with blank
        // text are dropped.
        return call(engine, "speech", "recognize?$query", file.readBytes(), "audio/wav", 120)
            .optJSONArray("segments")?.objects().orEmpty().filter { it.optString("text").isNotBlank() }
    }

    /** The phone's recogniser needs nothing; a cloud engine opens a session for the recording. */
    private fun startRecognition(p: JSONObject): JSONObject {
        val result = JSONObject().put("language", p.optString("language")).put("live", p.optBoolean("live"))
        val id = p.text("engine")
        // An absent or unknown engine means the phone's own recogniser, and no request is made.
        if (id == null || find("stt", id) == null) return result.put("engine", "phone")
        val engine = engine(id, p.optJSONObject("keys"))
        // The request body is the result as built so far, with language and live but no engine
        // yet; a reply without a sessionId leaves it "".
        val reply = call(engine, "speech", "session", result.toString().toByteArray(), "application/json", 30)
        return result.put("engine", engine.id).put("sessionId", reply.optString("sessionId"))
    }

    // ── Cloud sync ───────────────────────────────────────────────────────────

    /** Merges scenario and processing records into the settings; {"unchanged": true} when none differs. */
    private fun applyRecords(settings: JSONObject, records: JSONArray): JSONObject {
        var changed = false
        for (record in records.objects()) {
            val kind = record.optString("kind")
            // Only scenario and processing records are applied, and kind + "s" names their list.
            if (kind !in SETTINGS_KINDS) continue
            val list = settings.getJSONArray(kind + "s")
            val id = record.optString("id")
            val index = (0 until list.length()).firstOrNull { list.getJSONObject(it).optString("id") == id }
            if (record.optBoolean("deleted")) {
                if (index == null) continue
                list.remove(index)
            } else {
                // The record's id wins over any id inside its data; a record without data is
                // skipped.
                val data = record.optJSONObject("data")?.let { copy(it).put("id", id) } ?: continue
                if (index == null) list.put(data)
                else if (list.getJSONObject(index).toString() != data.toString()) list.put(index, data)
                else continue
            }
            changed = true
        }
        // The settings are normalised again only when something was applied.
        return if (changed) normalizeSettings(settings) else JSONObject().put("unchanged", true)
    }

    private fun syncRecord(kind: String, item: JSONObject): JSONObject {
        // A dictation is sent without its audio flag, and the copy keeps the caller's item
        // unchanged.
        val data = if (kind == "dictation") copy(item).put("hasAudio", false) else item
        return JSONObject().put("kind", kind).put("id", item.getString("id"))
            .put("updated", item.optDouble("updated", item.optDouble("created", 0.0))).put("data", data)
    }

    /**
     * Sends what changed since the last sync (scenarios, processings and, when history sync is on,
     * dictations, without audio) and returns what other devices changed. The state file keeps the
     * server's cursor and a fingerprint of every record as last synced, so local deletions are
     * sent too.
     */
    private fun sync(p: JSONObject): JSONObject {
        val session = p.obj("session")
        // An expired or missing login throws before anything is read or sent.
        val token = session.text("access_token") ?: throw ServiceException("invalidKey", "Вход устарел — войди заново")
        val settings = settings(p)
        val withHistory = settings.getJSONObject("history").optBoolean("syncAcrossDevices")
        val stateFile = File(p.need("state"))
        // A missing or unreadable state file counts as empty: cursor 0, nothing known, so every
        // local record is sent.
        val state = runCatching { JSONObject(stateFile.readText()) }.getOrNull() ?: JSONObject()
        val known = state.optJSONObject("hashes") ?: JSONObject()
        val local = LinkedHashMap<String, JSONObject>()
        for (kind in SETTINGS_KINDS) {
            for (item in settings.getJSONArray(kind + "s").objects()) local["$kind:${item.getString("id")}"] = syncRecord(kind, item)
        }
        if (withHistory) for (item in p.list("dictations").objects()) local["dictation:${item.getString("id")}"] = syncRecord("dictation", item)
        // A record is sent when its data's hash differs from the one stored at the last sync,
        // which includes every new record.
        val outgoing = local.filter { (key, record) -> known.opt(key) != record.getJSONObject("data").toString().hashCode() }
            .values.toMutableList()
        for (key in known.keys()) {
            // A key known from before but no longer local is sent as a deletion; dictation keys
            // only when history sync is on, so turning it off deletes no remote dictations.
            if (key !in local && (withHistory || !key.startsWith("dictation:"))) {
                outgoing.add(JSONObject().put("kind", key.substringBefore(':')).put("id", key.substringAfter(':'))
                    .put("deleted", true).put("updated", now()))
            }
        }
        val body = JSONObject().put("since", state.optLong("cursor")).put("device", p.optString("device"))
            .put("version", p.optString("version")).put("records", JSONArray(outgoing))
        val reply = post("sync/v1/sync", body.toString().toByteArray(), "application/json", token, 60)
        // Here a refused token is reported as an expired login, before answerOf would call it a
        // bad key.
        if (reply.status == 401 || reply.status == 403) throw ServiceException("invalidKey", "Вход устарел — войди заново")
        val answer = answerOf("Сервер синхронизации", reply)
        // The new hashes start from the old ones and take in both what was sent and what came
        // back.
        val hashes = JSONObject(known.toString())
        val upserts = JSONArray()
        val deletions = JSONArray()
        val settingsRecords = JSONArray()
        for (record in outgoing + answer.optJSONArray("records")?.objects().orEmpty()) {
            val kind = record.optString("kind")
            val key = kind + ":" + record.optString("id")
            // Records of unknown kinds, and dictations while history sync is off, are neither
            // stored nor returned.
            if (kind == "dictation" && !withHistory || kind != "dictation" && kind !in SETTINGS_KINDS) continue
            val data = record.optJSONObject("data")
            if (record.optBoolean("deleted")) hashes.remove(key) else if (data != null) hashes.put(key, data.toString().hashCode())
            // Records sent from this device are hashed but not handed back to the caller.
            if (record in outgoing) continue
            // Settings records go back to the caller as they are, to be merged with cloud.apply;
            // dictations are split into deletions and upserts.
            if (kind != "dictation") settingsRecords.put(record)
            else if (record.optBoolean("deleted")) deletions.put(record.optString("id"))
            else if (data != null) upserts.put(data)
        }
        stateFile.parentFile?.mkdirs()
        // The state is written only after a successful reply, so after any failure the next sync
        // sends the same changes again.
        stateFile.writeText(JSONObject().put("cursor", answer.optLong("cursor")).put("hashes", hashes).toString())
        // The server may hand back a renewed session; otherwise the one passed in is kept.
        val result = JSONObject().put("session", answer.optJSONObject("session") ?: session).put("upserts", upserts)
            .put("deletions", deletions).put("settingsRecords", settingsRecords)
        answer.optJSONObject("failure")?.let { result.put("failure", it) }
        return result
    }

    // ── HTTP ─────────────────────────────────────────────────────────────────

    private class Reply(val status: Int, val body: String)

    /** Calls a provider or engine with its key and turns its refusal into a readable ServiceException. */
    private fun call(service: Service, prefix: String, task: String, body: ByteArray, type: String, timeoutSeconds: Int) =
        answerOf(service.name, post("$prefix/${service.id}/$task", body, type, service.key, timeoutSeconds))

    private fun answerOf(name: String, reply: Reply): JSONObject {
        val json = runCatching { JSONObject(reply.body) }.getOrNull()
        /**
         * A 2xx reply must hold a JSON object, or it counts as an unreadable answer.
         */
        if (reply.status in 200..299) return json ?: throw ServiceException("provider", "$name прислал непонятный ответ")
        val error = json?.optJSONObject("error")
        /**
         * The provider's error message is preferred; otherwise the text names the HTTP status.
         */
        val detail = error?.text("message") ?: "ошибка ${reply.status}"
        if (reply.status == 401 || reply.status == 403) throw ServiceException("badKey", "$name не принял ключ: $detail")
        /**
         * The provider's own error code becomes the exception's code, defaulting to "provider".
         */
        throw ServiceException(error?.text("code") ?: "provider", "$name: $detail")
    }

    private fun post(path: String, body: ByteArray, type: String, key: String, timeoutSeconds: Int): Reply {
        // Trailing slashes are trimmed so the joined URL has one slash, and an empty setting
        // counts as unset.
        val base = System.getProperty(SERVER_PROPERTY)?.trimEnd('/')?.ifEmpty { null }
            ?: throw ServiceException("noServer", "Не задан адрес сервера")
        try {
            val connection = URL("$base/$path").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = timeoutSeconds * 1000
            connection.setRequestProperty("Content-Type", type)
            connection.setRequestProperty("Authorization", "Bearer $key")
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            // For status 400 and above the error stream is read, and a missing stream gives an
            // empty body.
            val stream = if (status < 400) connection.inputStream else connection.errorStream
            return Reply(status, stream?.bufferedReader()?.use { it.readText() }.orEmpty())
        } catch (e: IOException) {
            // Only I/O failures are turned into a network error; a refusing status is left for
            // answerOf.
            throw ServiceException("network", "Нет связи с сервером: ${e.message}")
        }
    }

    /**
     * Form encoding is used, so a space becomes "+".
     */
    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun missing(name: String) = ServiceException("badRequest", "Не хватает поля «$name»")

    /**
     * A missing key, JSON null and "" all give null, and a non-string value is read as its text.
     */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name).ifEmpty { null }

    private fun JSONObject.need(name: String): String = text(name) ?: throw missing(name)

    /** A document passed as an object or as its text; a missing or unreadable one is null. */
    private fun JSONObject.doc(name: String): JSONObject? = when (val value = opt(name)) {
        is JSONObject -> value
        is String -> runCatching { JSONObject(value) }.getOrNull()
        else -> null
    }

    private fun JSONObject.obj(name: String): JSONObject = doc(name) ?: throw missing(name)

    /**
     * Unlike doc, a list passed as text is not parsed and counts as missing.
     */
    private fun JSONObject.list(name: String): JSONArray = optJSONArray(name) ?: throw missing(name)

    private fun JSONObject.fill(key: String, value: Any): JSONObject = if (isNull(key)) put(key, value) else this

    /**
     * Entries that are not objects are skipped without an error.
     */
    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

    /**
     * A null array gives an empty list, and entries that are not strings are turned into their
     * text.
     */
    private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else (0 until length()).map { optString(it) }

    private fun copy(source: JSONObject?) = JSONObject(source?.toString() ?: "{}")

    /**
     * Only the first code counts, and an empty one is null.
     */
    private fun languageOf(item: JSONObject): String? =
        item.optJSONObject("language")?.optJSONArray("codes")?.optString(0)?.ifEmpty { null }

    private fun newId() = UUID.randomUUID().toString().uppercase()

    /** Times are seconds since 2001-01-01 UTC, as the screens read them. */
    private fun now() = System.currentTimeMillis() / 1000.0 - 978307200.0

    /** Patch fields whose "" means "as in Settings", so the field is cleared. */
    private val CHOICES = setOf("processingID", "llmProviderID", "llmModel", "language", "myLanguage", "theirLanguage")
    /**
     * Phrase kinds whose translation is done again by retranslate and flagged by view.
     */
    private val RETRANSLATE = setOf("offline", "failed")
    /**
     * Each kind + "s" names its list in the settings, such as "scenarios".
     */
    private val SETTINGS_KINDS = listOf("scenario", "processing")

    /**
     * The catalog command parses this again on each call, so the lazy catalog itself is never
     * handed out. The order of modes and providers matters: the second mode is the fallback input,
     * and activeAI falls back in the order of the providers.
     */
    private const val CATALOG = """{
 "auto": "auto",
 "languages": [
  {"code": "ru", "name": "Русский", "flag": "🇷🇺", "locale": "ru-RU"},
  {"code": "en", "name": "Английский", "flag": "🇬🇧", "locale": "en-US"},
  {"code": "es", "name": "Испанский", "flag": "🇪🇸", "locale": "es-ES"},
  {"code": "de", "name": "Немецкий", "flag": "🇩🇪", "locale": "de-DE"},
  {"code": "fr", "name": "Французский", "flag": "🇫🇷", "locale": "fr-FR"},
  {"code": "it", "name": "Итальянский", "flag": "🇮🇹", "locale": "it-IT"},
  {"code": "pt", "name": "Португальский", "flag": "🇵🇹", "locale": "pt-PT"},
  {"code": "tr", "name": "Турецкий", "flag": "🇹🇷", "locale": "tr-TR"},
  {"code": "uk", "name": "Украинский", "flag": "🇺🇦", "locale": "uk-UA"},
  {"code": "zh", "name": "Китайский", "flag": "🇨🇳", "locale": "zh-CN"}
 ],
 "modes": [
  {"input": "conversation", "name": "Разговор", "symbol": "bubble", "color": "#4F8EF7"},
  {"input": "voice", "name": "Диктовка", "symbol": "mic", "color": "#34C759"},
  {"input": "recorder", "name": "Диктофон", "symbol": "waveform", "color": "#FF9500"}
 ],
 "ai": [
  {"id": "openai", "name": "OpenAI", "defaultModel": "gpt-4o-mini", "models": ["gpt-4o-mini", "gpt-4o"],
   "access": {"keyAccount": "openai", "service": "OpenAI", "keyURL": "https://platform.openai.com/api-keys"}},
  {"id": "anthropic", "name": "Anthropic", "defaultModel": "claude-3-5-haiku", "models": ["claude-3-5-haiku", "claude-sonnet-4"],
   "access": {"keyAccount": "anthropic", "service": "Anthropic", "keyURL": "https://console.anthropic.com/settings/keys"}},
  {"id": "gemini", "name": "Google Gemini", "defaultModel": "gemini-2.0-flash", "models": ["gemini-2.0-flash", "gemini-2.5-pro"],
   "access": {"keyAccount": "gemini", "service": "Google AI Studio", "keyURL": "https://aistudio.google.com/apikey"}}
 ],
 "stt": [
  {"id": "whisper", "name": "OpenAI Whisper",
   "access": {"keyAccount": "openai", "service": "OpenAI", "keyURL": "https://platform.openai.com/api-keys"}},
  {"id": "deepgram", "name": "Deepgram",
   "access": {"keyAccount": "deepgram", "service": "Deepgram", "keyURL": "https://console.deepgram.com"}}
 ]
}"""

    /**
     * The defaults that normalizePhone fills in; an empty aiModel stands for the provider's
     * default model.
     */
    private const val PHONE = """{"myLanguage": "ru", "dictationLanguage": "ru", "theirLanguage": "auto",
 "theirFallback": "es", "speakReplies": true, "largeText": false, "audioKeepDays": 0, "aiTimeout": 30.0,
 "recognition": "auto", "cloudEngine": "whisper", "aiProvider": "openai", "aiModel": "", "lastMode": "conversation",
 "recentScenarioIDs": []}"""

    /**
     * Used only when the settings hold no scenarios array; the recorder scenario links to the
     * built-in "summary" processing.
     */
    private const val SCENARIOS = """[
 {"id": "conversation", "name": "Разговор", "input": "conversation", "isBuiltin": true, "liveTranslation": true},
 {"id": "dictation", "name": "Диктовка", "input": "voice", "isBuiltin": true, "output": "copy"},
 {"id": "recorder", "name": "Диктофон", "input": "recorder", "isBuiltin": true, "processingID": "summary"}
]"""

    private const val PROCESSINGS = """[
 {"id": "summary", "name": "Итог", "kind": "rewrite", "isBuiltin": true,
  "instruction": "Кратко перескажи главное: решения, договорённости, следующие шаги."},
 {"id": "notes", "name": "Конспект", "kind": "rewrite", "isBuiltin": true,
  "instruction": "Сделай конспект с заголовками и списками."},
 {"id": "letter", "name": "Письмо", "kind": "rewrite", "isBuiltin": true,
  "instruction": "Оформи текст как вежливое деловое письмо."},
 {"id": "clean", "name": "Чистовик", "kind": "rewrite", "isBuiltin": true,
  "instruction": "Исправь ошибки распознавания и пунктуацию, ничего не добавляя."},
 {"id": "english", "name": "На английский", "kind": "translate", "isBuiltin": true, "language": {"codes": ["en"]},
  "instruction": "Переведи текст на английский."}
]"""
}
