/*
 * One class implements several unrelated interfaces, and its constructor's kind decides what get,
 * createBinding, currentTimeMillis and toString return, so each instance acts as a separate
 * provider. get and createBinding build objects for a dependency container: executors, a
 * per-priority delay schedule, a key/value registry, and a response client whose defaults come
 * from a bundled XML resource. mapKeyEvent turns a key event into an editing action, using the
 * table for the event's modifier state. startRecognition puts the phone and cloud starters in
 * order, starts the first one that works through startFirstAvailable, and starts a background
 * cloud retry when the preferred cloud loses to the phone. The companion builds a platform
 * Typeface from font files at content URIs and takes its style from the font closest to the
 * requested weight and slant.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import com.kvp.dictum.R
import java.io.IOException
import java.lang.invoke.VarHandle
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * kind is fixed at construction and never changes. Every when-branch below selects on it, so the
 * same instance always yields the same kind of object.
 */
class DictumModuleProvider(
    val kind: Int,
) : Provider<Any?>, KeyMapper, TimeSource, BindingFactory, IntFilter {

    /**
     * Kind 2 builds a holder for a single-thread executor. Any other kind builds the delay
     * schedule for the request priorities.
     */
    override fun get(): Any? = when (kind) {
        2 -> {
                    val executor = Executors.newSingleThreadExecutor()
                    ExecutorHolder(1).apply {
                        service = executor
                        // The store-store fence keeps the field writes above ordered before any
                        // later store that publishes the holder, so another thread that sees the
                        // holder also sees service set.
                        VarHandle.storeStoreFence()
                    }
                }
        else -> {
            // Kind 20 is not 18, so this clock's currentTimeMillis returns wall-clock time from
            // System.currentTimeMillis rather than elapsedRealtime.
            val clock = DictumModuleProvider(20)
            val configs = HashMap<RequestPriority, DelayConfig>()
            // The empty flag set is shared by the DEFAULT and HIGHEST configs. Only VERY_LOW gets
            // its own set of requirements.
            val noFlags = Collections.emptySet<JobFlag>()
            var schedule: PrioritySchedule? = null
            if (noFlags != null) {
                // DEFAULT entries wait 30000, thirty times HIGHEST's 1000. All three priorities
                // share the cap of 86400000, which is 24 hours if read in the milliseconds the
                // clock reports.
                configs[RequestPriority.DEFAULT] = DelayConfig().apply {
                    delta = 30000L
                    maxAllowedDelay = 86400000L
                    flags = noFlags
                    VarHandle.storeStoreFence()
                }
                if (noFlags != null) {
                    configs[RequestPriority.HIGHEST] = DelayConfig().apply {
                        delta = 1000L
                        maxAllowedDelay = 86400000L
                        flags = noFlags
                        VarHandle.storeStoreFence()
                    }
                    if (noFlags != null) {
                        val idleFlagList = Arrays.asList(JobFlag.NETWORK_UNMETERED, JobFlag.DEVICE_IDLE)
                        // The flags are copied into a HashSet and wrapped read-only, so later
                        // changes to idleFlagList cannot reach the config.
                        val idleFlags = Collections.unmodifiableSet(HashSet(idleFlagList))
                        if (idleFlags != null) {
                            // VERY_LOW uses the same value for delta and for the cap, and it also
                            // carries the unmetered-network and device-idle flags.
                            configs[RequestPriority.VERY_LOW] = DelayConfig().apply {
                                delta = 86400000L
                                maxAllowedDelay = 86400000L
                                flags = idleFlags
                                VarHandle.storeStoreFence()
                            }
                            // The schedule is built only when every RequestPriority value has a
                            // config. Three entries pass only while the enum has at most three
                            // values; a new priority constant with no config here sends control to
                            // the failure branch.
                            if (configs.keys.size >= RequestPriority.values().size) {
                                HashMap<RequestPriority, DelayConfig>()
                                schedule = PrioritySchedule().apply {
                                    timeSource = clock
                                    priorityConfigs = configs
                                    VarHandle.storeStoreFence()
                                }
                            } else {
                                StateChecks.fail("Not all priorities have been configured")
                            }
                        } else {
                            NullChecks.fail("Null flags")
                        }
                    } else {
                        NullChecks.fail("Null flags")
                    }
                } else {
                    NullChecks.fail("Null flags")
                }
            } else {
                NullChecks.fail("Null flags")
            }
            // Stays null only when one of the fail calls returns instead of throwing.
            schedule
        }
    }

    /**
     * Each kind builds one object from dependencies taken out of ub. Kind 28 also parses the
     * bundled defaults before it wires the response client.
     */
    override fun createBinding(ub: DependencyContainer): Any = when (kind) {
        22 -> {
                    AppWrapper(ub.get(BaseApp::class.java) as BaseApp)
                }
        24 -> {
                    // Core and maximum pool sizes are both the processor count. The
                    // LinkedBlockingQueue is unbounded, so extra tasks queue and the pool never
                    // grows past that count; with 8 processors, at most 8 threads run.
                    WorkerPool().apply {
                        val processors = Runtime.getRuntime().availableProcessors()
                        val threadFactory = DelegatingThreadFactory(2).apply {
                            delegate = Executors.defaultThreadFactory()
                            VarHandle.storeStoreFence()
                        }
                        executor = ThreadPoolExecutor(
                            processors,
                            processors,
                            60L,
                            TimeUnit.SECONDS,
                            LinkedBlockingQueue(),
                            threadFactory,
                        ).apply {
                            // Core threads may also time out, so after 60 seconds without work the
                            // pool can shrink to zero threads and start new ones on demand.
                            allowCoreThreadTimeOut(true)
                        }
                        VarHandle.storeStoreFence()
                    }
                }
        25 -> {
                    // When two entries share a key, the one visited later in the set's iteration
                    // order overwrites the earlier value.
                    val metricConfigurations: Set<KeyValueEntry> = ub.getAll(KeyValueEntry::class.java)
                    KeyValueRegistry().apply {
                        entries = HashMap()
                        metricConfigurations.forEach {
                            entries[it.key] = it.value
                        }
                        VarHandle.storeStoreFence()
                    }
                }
        26 -> {
                    // Only the provider is stored, so the WorkerPool is not fetched from the
                    // container until the holder asks for it.
                    val parserFactories = ub.getProvider(WorkerPool::class.java)
                    PoolProviderHolder().apply {
                        poolProvider = parserFactories
                        VarHandle.storeStoreFence()
                    }
                }
        27 -> {
                    ServiceHolder().apply {
                        service = ub.get(BaseService::class.java) as BaseService
                        VarHandle.storeStoreFence()
                    }
                }
        28 -> {
                    val store = ConfigStore.getInstance(ub.get(Context::class.java) as Context)
                    val defaultsStore = ConfigStore.getInstance(ub.get(Context::class.java) as Context)
                    val defaultsLoader = DefaultsLoader(3)
                    defaultsLoader.store = defaultsStore
                    // defaults and context belong to defaultsStore. The parsed pairs are merged
                    // into that map after the XML pass below.
                    val defaults = defaultsStore.defaults
                    val context = defaultsStore.context
                    // Filled before anything touches the shared map, so a parse that fails halfway
                    // still merges every pair completed before the error.
                    val parsedDefaults = HashMap<String, String>()
                    // Reads the key/value entries of the bundled defaults XML.
                    try {
                        val resources = context.getResources()
                        if (resources == null) {
                            Log.e(
                                "DefaultsXmlParser",
                                "Could not find the resources of the current context while trying to set defaults from an XML.",
                            )
                        } else {
                            val xml = resources.getXml(R.xml.rapid_response_client_defaults)
                            // A small state machine: START_TAG records the element name, TEXT
                            // under key or value stores that text, and the end of an entry commits
                            // the pair. For example, an entry whose key text is a and value text
                            // is b stores a to b.
                            var eventType = xml.getEventType()
                            var value: String? = null
                            var tag: String? = null
                            var key: String? = null
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    tag = xml.getName()
                                } else if (eventType == XmlPullParser.END_TAG) {
                                    // A pair is committed only when both texts were seen inside
                                    // the same entry. Either way, key and value are reset so the
                                    // next entry starts empty.
                                    if (xml.getName() == "entry") {
                                        if (key != null && value != null) {
                                            parsedDefaults[key] = value
                                        } else {
                                            Log.w(
                                                "DefaultsXmlParser",
                                                "An entry in the defaults XML has an invalid key and/or value tag.",
                                            )
                                        }
                                        value = null
                                        key = null
                                    }
                                    // Every end tag clears tag, so text after a closing element is
                                    // not taken as another key or value.
                                    tag = null
                                } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                    when (tag) {
                                        "key" -> key = xml.getText()
                                        "value" -> value = xml.getText()
                                        else -> Log.w(
                                            "DefaultsXmlParser",
                                            "Encountered an unexpected tag while parsing the defaults XML.",
                                        )
                                    }
                                }
                                eventType = xml.next()
                            }
                        }
                    } catch (e: XmlPullParserException) {
                        Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.", e)
                    } catch (e: IOException) {
                        Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.", e)
                    }
                    // Locks on the shared defaults map while merging, so a reader holding the same
                    // monitor never sees a half-merged map. Parsed keys overwrite existing ones.
                    synchronized(defaults) {
                        defaultsStore.defaults.putAll(parsedDefaults)
                    }
                    VarHandle.storeStoreFence()
                    val settings = ub.get(SettingsSource::class.java) as SettingsSource
                    val appWrapper = ub.get(AppWrapper::class.java) as AppWrapper
                    // The client is wired to store, not to defaultsStore. The parsed defaults
                    // reach it through defaultsLoader, whose store is defaultsStore.
                    val client = ResponseClient()
                    client.configStore = store
                    client.defaultsLoader = defaultsLoader
                    client.settings = settings
                    client.appWrapper = appWrapper
                    VarHandle.storeStoreFence()
                    client
                }
        else -> {
                    // The fallback kind builds a ClientEnvironment from the app, context,
                    // settings, wrapper and scheduler in the container.
                    ClientEnvironment().apply {
                        app = ub.get(BaseApp::class.java) as BaseApp
                        context = ub.get(Context::class.java) as Context
                        settings = ub.get(SettingsSource::class.java) as SettingsSource
                        ub.get(ResponseClient::class.java)
                        appWrapper = ub.get(AppWrapper::class.java) as AppWrapper
                        scheduler = ub.get(TaskScheduler::class.java) as TaskScheduler
                        VarHandle.storeStoreFence()
                    }
                }
    }

    // Looks the key up in the table of the pressed modifier combination.
    override fun mapKeyEvent(event: KeyEvent): FontAction? {
        // The modifier state picks the table. A state with no branch, or a key with no entry in
        // its table, gives null.
        when (KeyModifierState.of(event)) {
            10 -> {
                // In this state only Z has an action, and it maps to REDO.
                if (MappedKeyCodes.matches(KeyCodes.toKey(event.getKeyCode()), MappedKeyCodes.keyZ)) {
                    return FontAction.REDO
                }
                return null
            }
            2 -> {
                val keyCode = KeyCodes.toKey(event.getKeyCode())
                // Both the main Insert key and the numeric-pad Insert key count as COPY here,
                // alongside C.
                return if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyC) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.insert) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadInsert)) {
                    FontAction.COPY
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyV)) {
                    FontAction.PASTE
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyX)) {
                    FontAction.CUT
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyA)) {
                    FontAction.SELECT_ALL
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyY)) {
                    FontAction.REDO
                } else {
                    // Both Y above and Z here are checked in the same state. Y gives REDO and Z
                    // gives UNDO.
                    if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.keyZ)) {
                        FontAction.UNDO
                    } else {
                        null
                    }
                }
            }
            8 -> {
                val keyCode = KeyCodes.toKey(event.getKeyCode())
                // This table mirrors the unmodified navigation table but returns the
                // selection-extending actions. Insert here pastes instead of copying.
                return if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.left) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadLeft)) {
                    FontAction.SELECT_LEFT_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.right) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadRight)) {
                    FontAction.SELECT_RIGHT_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.up) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadUp)) {
                    FontAction.SELECT_UP
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.down) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadDown)) {
                    FontAction.SELECT_DOWN
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.pageUp) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadPageUp)) {
                    FontAction.SELECT_PAGE_UP
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.pageDown) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadPageDown)) {
                    FontAction.SELECT_PAGE_DOWN
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.home) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadHome)) {
                    FontAction.SELECT_LINE_START
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.end) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadEnd)) {
                    FontAction.SELECT_LINE_END
                } else {
                    if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.insert) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadInsert)) {
                        FontAction.PASTE
                    } else {
                        null
                    }
                }
            }
            0 -> {
                val keyCode = KeyCodes.toKey(event.getKeyCode())
                // With no modifier, arrows, page, home and end keys move the cursor. The dedicated
                // paste, cut and copy keys give their actions directly.
                return if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.left) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadLeft)) {
                    FontAction.LEFT_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.right) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadRight)) {
                    FontAction.RIGHT_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.up) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadUp)) {
                    FontAction.UP
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.down) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadDown)) {
                    FontAction.DOWN
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.center)) {
                    FontAction.CENTER
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.pageUp) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadPageUp)) {
                    FontAction.PAGE_UP
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.pageDown) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadPageDown)) {
                    FontAction.PAGE_DOWN
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.home) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadHome)) {
                    FontAction.LINE_START
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.end) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadEnd)) {
                    FontAction.LINE_END
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.enter) || MappedKeyCodes.matches(keyCode, MappedKeyCodes.numPadEnter)) {
                    FontAction.NEW_LINE
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.backspace)) {
                    FontAction.DELETE_PREV_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.delete)) {
                    FontAction.DELETE_NEXT_CHAR
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.paste)) {
                    FontAction.PASTE
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.cut)) {
                    FontAction.CUT
                } else if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.copy)) {
                    FontAction.COPY
                } else {
                    if (MappedKeyCodes.matches(keyCode, MappedKeyCodes.tab)) {
                        FontAction.TAB
                    } else {
                        null
                    }
                }
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Kind 18 reads elapsedRealtime, which counts from boot and is not changed by wall-clock
     * adjustments. Every other kind returns wall-clock milliseconds.
     */
    override fun currentTimeMillis(): Long = when (kind) {
        18 -> {
            SystemClock.elapsedRealtime()
        }
        else -> System.currentTimeMillis()
    }

    // Closes every collected resource; the first failure is rethrown with the later ones suppressed.
    suspend fun closeAll(sources: List<*>, runner: BlockRunner) {
        // closeables is passed to the block the runner executes. Whatever it holds afterwards is
        // closed in list order.
        val closeables = ArrayList<SuspendCloseable>()
        runner.execute(CollectionBlock(sources, closeables, null, 4))
        var failure: Throwable? = null
        for (closeable in closeables) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                // The first failure becomes the one thrown, and each later failure is attached to
                // it as suppressed. Every closeable is still tried: with three closeables where
                // the first and third fail, the first's exception is thrown carrying the third's.
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Both starters share the same channel. The phone starter is always present, and a cloud
     * starter is added only when settings names a cloud.
     */
    suspend fun startRecognition(
        context: Context,
        language: String,
        phoneLanguage: String,
        settings: RecognitionSettings,
        phoneOptions: List<*>,
    ): RecognitionSession {
        val channel = Channel<RecognitionEvent>(Channel.UNLIMITED)
        val phoneStarter = RecognizerStart(context, phoneLanguage, phoneOptions, null, 15)
        val starters = arrayListOf<RecognitionStarter>(phoneStarter)
        var cloudStarter: RecognitionStarter? = null
        val cloud = settings.cloudName
        if (cloud != null) {
            // With autoLanguage set, the cloud starter gets a null language instead of the
            // requested one.
            val cloudLanguage = if (settings.autoLanguage) null else language
            val starter = RecognizerStart(cloud, cloudLanguage, settings, null, 14)
            cloudStarter = starter
            if (settings.cloudFirst) {
                // Index 0 puts the cloud ahead of the phone. Otherwise it is appended as the
                // fallback.
                starters.add(0, starter)
            } else {
                starters.add(starter)
            }
        }
        val cloudSetting = settings.cloudName
        AppLog.log(
            "INFO",
            "Recognition: cloud ${cloudSetting ?: "none"}${if (settings.cloudFirst) " first" else ""}, language " +
                "${if (settings.autoLanguage) "auto" else language}, phone \u2014 $phoneLanguage",
        )
        // startFirstAvailable removes starters from the front of the list as it tries them, so any
        // starters not yet tried stay in the list handed to the session.
        val session = startFirstAvailable(starters, channel)
        // A non-cloud recognizer gives null here, and the log line then names the phone and its
        // language.
        val activeCloud = (session.recognizer as? CloudRecognizer)?.cloudName
        AppLog.log("INFO", "Recognizes: " + (activeCloud ?: "phone ($phoneLanguage)"))
        val pendingCloud = cloudStarter
        if (pendingCloud != null && settings.cloudFirst) {
            // Reached only when the cloud was preferred but the running recognizer is not a cloud
            // one, meaning the cloud starter failed and the phone took over.
            if ((session.recognizer as? CloudRecognizer)?.cloudName == null) {
                // The cloud was wanted first but the phone took over; retry the cloud in the background.
                session.notice = "Dictum Cloud \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f \u2014 \u043f\u043e\u043a\u0430 \u0441\u043b\u0443\u0448\u0430\u0435\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d (" +
                    phoneLanguage + "), \u043f\u0440\u043e\u0431\u0443\u044e \u0435\u0449\u0451 \u0440\u0430\u0437"
                // The buffered list is replaced under the session lock so the retry block and any
                // reader see the change atomically.
                synchronized(session.lock) {
                    session.buffered = ArrayList()
                }
                // The retry runs in the session's scope, so this method returns the phone session
                // at once without waiting for the cloud.
                session.scope.launch(block = CloudRetryBlock(session, pendingCloud))
                return session
            }
        }
        return session
    }

    // Tries the starters in order until one of them yields a recognizer.
    suspend fun startFirstAvailable(
        starters: ArrayList<RecognitionStarter>,
        channel: Channel<RecognitionEvent>,
    ): RecognitionSession {
        // This default error is thrown only when the list is empty from the start. Otherwise the
        // last starter's exception is rethrown.
        var error: Throwable = IllegalStateException("\u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e")
        while (true) {
            if (starters.isEmpty()) {
                throw error
            }
            // Removal from the front makes the list's order the order of priority and leaves only
            // untried starters in it.
            val starter = starters.removeAt(0)
            try {
                // A starter that throws, or returns something that is not a Recognizer, counts as
                // a failure. The loop logs it and moves to the next starter.
                val recognizer = starter.invoke(channel) as Recognizer
                return RecognitionSession(recognizer, starters, channel)
            } catch (e: Throwable) {
                error = e
            }
            AppLog.log("WARN", "Recognition didn't start: " + error.message)
        }
    }

    /**
     * Installs a default FlagFactory if none is set, then always throws IllegalStateException, so
     * callers never get a return value.
     */
    fun checkPhenotypeContext(): Any {
        if (FlagContextState.defaultFactory == null) {
            FlagContextState.defaultFactory = FlagFactory()
        }
        synchronized(FlagContextState.lock) {}
        throw IllegalStateException("Must call PhenotypeContext.setContext() first")
    }

    override fun passThroughInt(i: Int): Int = i

    override fun passInt(i: Int): Int = i

    /**
     * Kinds 14 and 15 have fixed labels. Every other kind uses the default Object form.
     */
    override fun toString(): String = when (kind) {
        14 -> {
            "SharingStarted.Eagerly"
        }
        15 -> {
            "ReusedSlotId"
        }
        else -> super.toString()
    }

    companion object {
        /**
         * Returns null when the first family yields no font or when any step throws. An empty
         * families list fails at get(0) and also ends in null.
         */
        @JvmStatic
        fun buildTypeface(
            context: Context,
            families: List<Array<FontFileInfo>>,
            style: Int,
        ): Typeface? {
            val contentResolver = context.getContentResolver()
            try {
                val first = families.get(0)
                val family = buildFontFamily(first, contentResolver) ?: return null
                // The first family is the primary one. Later families that build are added as
                // custom fallbacks in list order, and those that yield nothing are skipped.
                val builder = Typeface.CustomFallbackBuilder(family)
                for (i in 1 until families.size) {
                    val fallback = buildFontFamily(families.get(i), contentResolver)
                    if (fallback != null) {
                        builder.addCustomFallback(fallback)
                    }
                }
                // The typeface's style comes from the first family's closest font, not from style
                // directly. A bold request on a family with only weight 400 gets 400.
                builder.setStyle(findBestFont(family, style).getStyle())
                return builder.build()
            } catch (e: Exception) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                return null
            }
        }

        @JvmStatic
        fun buildFontFamily(
            fonts: Array<FontFileInfo>,
            contentResolver: ContentResolver,
        ): FontFamily? {
            // The builder is created from the first font that opens, so a family whose files all
            // fail to open returns null.
            var builder: FontFamily.Builder? = null
            for (font in fonts) {
                try {
                    // Each file is opened read-only, and the descriptor is closed in the finally
                    // block once the Font has been built from it or building has thrown.
                    val fd = contentResolver.openFileDescriptor(font.uri, "r", null)
                    try {
                        if (fd != null) {
                            val platformFont = Font.Builder(fd)
                                .setWeight(font.weight)
                                .setSlant(if (font.italic) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(font.ttcIndex)
                                .build()
                            if (builder == null) {
                                builder = FontFamily.Builder(platformFont)
                            } else {
                                // FontFamily.Builder.addFont throws IllegalArgumentException for a
                                // second font with the same weight and slant. Only IOException is
                                // caught in this method, so that exception reaches buildTypeface's
                                // catch.
                                builder.addFont(platformFont)
                            }
                        }
                    } finally {
                        fd?.close()
                    }
                } catch (e: IOException) {
                    // An unreadable file is logged and skipped, and the loop continues with the
                    // remaining fonts.
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                }
            }
            return builder?.build()
        }

        @JvmStatic
        fun findBestFont(family: FontFamily, style: Int): Font {
            // Only the BOLD and ITALIC bits of style are read, giving weight 700 or 400 and an
            // italic or upright slant.
            val targetWeight = if ((style and Typeface.BOLD) != 0) 700 else 400
            val targetItalic = if ((style and Typeface.ITALIC) != 0) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT
            val targetStyle = FontStyle(targetWeight, targetItalic)
            var bestFont = family.getFont(0)
            var bestScore = styleDistance(targetStyle, bestFont.getStyle())
            // The comparison is strict, so on a tie the earlier font in the family wins.
            for (i in 1 until family.getSize()) {
                val font = family.getFont(i)
                val score = styleDistance(targetStyle, font.getStyle())
                if (score < bestScore) {
                    bestScore = score
                    bestFont = font
                }
            }
            return bestFont
        }

        @JvmStatic
        fun styleDistance(a: FontStyle, b: FontStyle): Int {
            // The score is one point per 100 of weight difference, using integer division, plus 2
            // when the slants differ. Target 700 italic against 400 upright scores 3 + 2 = 5, and
            // against 700 upright it scores 2.
            return abs(a.getWeight() - b.getWeight()) / 100 + if (a.getSlant() == b.getSlant()) 0 else 2
        }
    }
}
