/*
 * Runs one cloud sync: it sends the cached session, settings and dictation records through a Core
 * call, then merges the returned deletions, upserts and settings records into the app state and
 * sets the UI phase from the result or from a thrown exception. The refreshing flag keeps syncs
 * from overlapping and is cleared in finally. The epoch captured at the start lets a newer sync's
 * outcome replace this one. The two widget entry points first ensure onboarding, then queue a
 * session run on the app executor.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.kvp.dictum.ScenarioWidgetReceiver
import com.kvp.dictum.core.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SessionSyncCoroutine {
    suspend fun syncSession(controller: SyncController) {
        val app = controller.appState
        // Returns before setting the flag or the UI phase when there is no license key or a sync
        // is already running.
        if (controller.getLicenseKey() == null || controller.refreshing) return
        controller.refreshing = true
        controller.setUiState(SyncPhase.Syncing)
        val epoch = controller.epoch
        try {
            withContext(controller.dispatcher) { controller.loadState() }
            // Without a cached session the sync stops here and asks to sign in; finally still
            // clears refreshing.
            val session = controller.readCachedSession() ?: return controller.setUiState(SyncPhase.Failure("Войди, чтобы синхронизировать"))
            app.syncState.awaitReady()
            // Only records whose kind is "dictation" are sent; the other records stay local.
            val dictations = JSONArray(app.recordings.filter { (it as JSONObject).optString("kind") == "dictation" })
            val result = Core.request(
                "cloud.sync", toObject(
                    "session" to session,
                    "settings" to app.settingsJson,
                    "dictations" to dictations,
                    "state" to controller.cacheFile.path,
                    "device" to Build.MODEL,
                    "version" to "0.3.0",
                )
            ) as JSONObject
            result.optJSONArray("deletions")?.let { deletions ->
                val ids = (0 until deletions.length()).map { deletions.getString(it) }
                for (id in ids) {
                    // An id is deleted only if it matches a local dictation record; unknown ids
                    // and other kinds are ignored.
                    if (app.findRecording(id)?.optString("kind") == "dictation") app.removeRecord(id, true)
                }
            }
            result.optJSONArray("upserts")?.let {
                for (record in it.toObjectList()) app.saveRecording(record, true)
            }
            result.optJSONArray("settingsRecords")?.let { app.syncRecords(it) }
            // Another sync was started meanwhile; its result wins
            if (epoch != controller.epoch) return
            // Reached only when the epoch is unchanged, but the record merges above have already
            // been applied either way.
            controller.refreshSession(result.getJSONObject("session"))
            val failure = result.optJSONObject("failure")
            val phase = if (failure == null) {
                SyncPhase.Idle(System.currentTimeMillis())
            } else if (failure.optString("kind") == "invalidKey") {
                controller.signOut()
                SyncPhase.Failure("Вход устарел — войди заново")
            } else {
                SyncPhase.Failure(failure.optString("error").ifEmpty { "не получилось" })
            }
            controller.setUiState(phase)
        } catch (e: SyncCancelledException) {
            if (epoch != controller.epoch) return
            // Only the "signed_out" code signs the user out; other codes get their text from
            // authErrorText.
            if (e.code != "signed_out") {
                controller.setUiState(SyncPhase.Failure(authErrorText(e.code)))
                return
            }
            controller.signOut()
            controller.setUiState(SyncPhase.Failure("Вход устарел — войди заново"))
        } catch (e: ServiceException) {
            if (epoch != controller.epoch) return
            // This mirrors the cancellation branch, with invalidKey as the code that signs out.
            if (e.code != "invalidKey") {
                controller.setUiState(
                    SyncPhase.Failure(
                        e.message ?: "не получилось"
                    )
                )
                return
            }
            controller.signOut()
            controller.setUiState(SyncPhase.Failure("Вход устарел — войди заново"))
        } finally {
            // Runs on every exit, early returns included, so a later sync is not blocked.
            controller.refreshing = false
        }
    }

    suspend fun applyStartup(
        receiver: ScenarioWidgetReceiver, scope: CoroutineScope, context: Context, widgetId: Int, inputs: Bundle?
    ) {
        receiver.ensureOnboarded(scope, context)
        val app = receiver.appState
        // A startup run is queued only when no session is active, while applyText always queues
        // one.
        if (app.activeSession.value == null) {
            app.executor.execute {
                app.runSession(context, WidgetId(widgetId), inputs) { it.applyOptions(inputs) }
            }
        }
    }

    suspend fun applyText(
        receiver: ScenarioWidgetReceiver, scope: CoroutineScope, context: Context, widgetId: Int, text: String
    ) {
        receiver.ensureOnboarded(scope, context)
        val app = receiver.appState
        app.executor.execute {
            app.runSession(context, WidgetId(widgetId), null) { it.runAction(text) }
        }
    }
}
