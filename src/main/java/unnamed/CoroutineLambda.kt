/*
 * Packs several unrelated suspend actions into one callable. The primary constructor stores up to
 * five untyped values plus a kind code, and invoke casts those values back to the types that kind
 * expects. The secondary constructors fix the slot order and kind for kinds 0, 3, 4, 5 and 6,
 * while kinds 1 and 2 are built through the primary constructor. The receiver passed to invoke is
 * used only by kinds 0 and 2, which cast it to a coroutine scope or an entry registry.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.appwidget.GlanceAppWidget
import com.kvp.dictum.core.Core
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * The slots first to fifth have no fixed type, and each kind reads them by position, so a value
 * stored in the wrong slot fails with ClassCastException only when invoke runs.
 */
internal class CoroutineLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 forwards channel values to the consumer together with the two states, and the fifth
     * slot stays null.
     */
    constructor(
        channel: ReceiveChannel<*>,
        consumer: ValueConsumer,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(channel, consumer, firstState, secondState, null, 0)

    /**
     * Kind 3 runs block under the mutex, and slots three to five are unused.
     */
    constructor(mutex: MutatorMutex, block: suspend () -> Any?) : this(mutex, block, null, null, null, 3)

    constructor(
        config: JsonSource,
        text: String,
        setting: NetworkMonitor,
        statusState: MutableState<String?>,
        resultState: MutableState<String?>
    ) : this(config, text, setting, statusState, resultState, 4)

    constructor(
        host: Composition,
        entry: RegistryEntry,
        context: Context,
        runner: Recomposer,
        recomposeContext: CoroutineContext
    ) : this(host, entry, context, runner, recomposeContext, 5)

    constructor(
        service: String,
        keyState: MutableState<String>,
        messageState: MutableState<String>,
        checkingState: MutableState<Boolean>
    ) : this(service, keyState, messageState, checkingState, null, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val channel = first as ReceiveChannel<*>
                // The loop ends only when the channel is closed, so this kind suspends for the
                // channel's whole lifetime, and each value starts its own child coroutine instead
                // of waiting for the previous one.
                for (received in channel) {
                    // Uses the next queued value, if any, instead of the one just received
                    val latest = channel.tryReceive().getOrNull() ?: received
                    // Example: with a, b and c queued, a is received, b is taken by tryReceive and
                    // launched, and a is dropped; the next pass receives c, so at most one value
                    // is skipped per pass.
                    scope.launch(
                        block = ValueLaunchLambda(
                            latest,
                            second as ValueConsumer,
                            third as MutableState<*>,
                            fourth as MutableState<*>,
                            null,
                            1
                        )
                    )
                }
                Unit
            }
            1 -> {
                val session = first as TranslationSession
                val originals = third as ArrayList<String>
                val joiner = fourth as TranslationClient
                val joinHints = fifth as ArrayList<String>
                // A join failure is logged and then treated like an empty result, so the session's
                // batch still ends and any batch requested meanwhile still runs.
                val joinResult = runCatching {
                    joiner.joinParts(originals, joinHints)
                }
                val failure = joinResult.exceptionOrNull()
                if (failure != null) {
                    AppLog.log("WARN", "Joining phrases failed: " + failure.message)
                }
                val joined = joinResult.getOrNull()
                session.batchRunning = false
                run apply@{
                    if (joined == null) return@apply
                    val ids = second as ArrayList<*>
                    val items = session.phrases
                    // The join is discarded if the session is no longer recording or has no
                    // current document.
                    if (session.status != ProcessingStatus.Recording) return@apply
                    val document = session.currentSession ?: return@apply
                    val phrases = document.getJSONArray("phrases")
                    // Every phrase that was sent must still be present with the same text
                    val unchanged = ids.withIndex().all { (index, id) ->
                        val position = TranslationSession.indexOfPhrase(id as String, document)
                        // A missing id (index -1) or an edited original rejects the whole result,
                        // so a join computed from stale phrases is never written over newer ones.
                        position >= 0 &&
                            phrases.getJSONObject(position).optString("original") == originals[index]
                    }
                    if (!unchanged) return@apply
                    var removed = 0
                    for (i in 0 until joined.length()) {
                        val entry = joined.getJSONObject(i)
                        val parts = entry.getJSONArray("parts")
                        // Each joined entry lists positions into ids in parts. For example, parts
                        // [2, 3] writes the new text into the phrase for ids[2] and removes the
                        // phrase for ids[3].
                        val index = TranslationSession.indexOfPhrase(ids[parts.getInt(0)] as String, document)
                        val phrase = phrases.getJSONObject(index)
                        phrase.put("original", entry.getString("original"))
                            .put("translation", entry.getString("translation"))
                            .put("kind", "ai")
                        if (parts.length() > 1) {
                            phrase.put("joined", true)
                        }
                        session.replacePhrase(index, phrase)
                        // The remaining parts are merged into the first one and removed
                        for (j in parts.length() - 1 downTo 1) {
                            // The index is looked up again by id after every removal, so earlier
                            // removals do not shift it, and each phrase is removed from both the
                            // JSON array and the item list to keep the two aligned.
                            val merged = TranslationSession.indexOfPhrase(ids[parts.getInt(j)] as String, document)
                            if (merged >= 0) {
                                phrases.remove(merged)
                                if (merged >= 0 && merged < items.size) {
                                    items.removeAt(merged)
                                }
                                removed++
                            }
                        }
                    }
                    if (removed > 0) {
                        AppLog.log("INFO", "Joined $removed phrase(s) into the one before")
                    }
                    // This is called even when nothing was removed, because the first-part phrases
                    // were still rewritten.
                    session.scheduleSave()
                }
                // A batch requested during the join runs once here, after the join outcome is
                // settled, and its flag is reset before it starts.
                if (session.batchRequested) {
                    session.batchRequested = false
                    session.translateBatch()
                }
                Unit
            }
            2 -> {
                val registry = receiver as EntryRegistry
                val context = first as Context
                val spec = second as EntrySpec
                // An entry is created only when the registry lacks its key, so an existing entry
                // keeps its own config and bundle.
                if (!registry.contains(context, EntryKeys.keyOf(spec.id))) {
                    val entry = RegistryEntry(third as GlanceAppWidget, spec, fourth as Bundle?, 248)
                    registry.register(context, entry)
                }
                // This lookup assumes registration stored the entry under the same key, and the
                // callback receives whichever entry is registered, whether new or old.
                val entry = registry.entries[EntryKeys.keyOf(spec.id)]!!
                (fifth as suspend (EntryRegistry, RegistryEntry) -> Any?).invoke(registry, entry)
                Unit
            }
            3 -> {
                // MutatorMutex.mutate: the new mutation cancels the running one, and block runs
                // while the lock is held; its return value becomes the result of invoke.
                (first as MutatorMutex).mutate(MutatePriority.Default, second as suspend () -> Any?)
            }
            4 -> {
                val statusState = fourth as MutableState<String?>
                val resultState = fifth as MutableState<String?>
                // Status updates made during the request are routed through this setter into
                // statusState.
                val onStatus = StateSetter(12)
                onStatus.target = statusState
                val text = recognizeAgain(
                    first as JsonSource,
                    second as String,
                    (third as NetworkMonitor).isOnline(),
                    onStatus
                )
                // The result is stored first and the status is cleared after it. If the request
                // throws, neither state changes.
                resultState.value = text
                statusState.value = null
                Unit
            }
            5 -> {
                val entry = second as RegistryEntry
                val context = third as Context
                try {
                    (first as Composition).setContent(
                        composableLambdaInstance(-1784282257, true, EntryContentLambda(context, entry)) as @Composable () -> Unit
                    )
                    (fourth as Recomposer).runRecomposeAndApplyChanges()
                } catch (cancelled: CancellationException) {
                } catch (failure: Throwable) {
                    entry.onError(context, failure)
                    val e = CancellationException("Error in recomposition coroutine")
                    e.initCause(failure)
                    (fifth as CoroutineContext).cancel(e)
                }
                Unit
            }
            else -> {
                val messageState = third as MutableState<String>
                // Only ServiceException becomes a failure message. Any other exception leaves
                // invoke before the message or the checking flag is updated.
                val message = try {
                    // The key is trimmed before sending, so spaces around it do not affect the
                    // check.
                    Core.request(
                        "key.check",
                        toObject(
                            "service" to (first as String),
                            "key" to ((second as MutableState<String>).value as String).trim()
                        )
                    )
                    "✓ Ключ работает"
                } catch (e: ServiceException) {
                    "Не получилось: " + e.message
                }
                // The checking flag is cleared only after the message has been set.
                messageState.value = message
                (fourth as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
