/*
 * The home-screen widget: it lists the recent scenarios (the phone's recentScenarioIDs, else the
 * first ones) and a text row. A tap on a scenario starts it through
 * SessionSyncCoroutine.applyStartup; the text row hands the clipboard's text to applyText.
 * glanceAppWidget is the widget class Glance keeps under the receiver's name (CoroutineTask 4).
 */
package com.kvp.dictum

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.appwidget.GlanceAppWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.JsonSource
import unnamed.RemoteViewsHelper
import unnamed.SessionSyncCoroutine

/**
 * Each row's tap comes back to this same receiver as a broadcast, and onReceive routes it by
 * action to SessionSyncCoroutine.
 */
class ScenarioWidgetReceiver : AppWidgetProvider() {
    @JvmField var glanceAppWidget: GlanceAppWidget? = null

    /**
     * Set by ensureOnboarded; because it is lateinit, reading it before that call throws.
     */
    lateinit var appState: JsonSource

    /** The app's store is built and its saved recordings are loaded. */
    suspend fun ensureOnboarded(scope: CoroutineScope, context: Context) {
        appState = (context.applicationContext as DictumApp).store
        appState.syncState.awaitReady()
    }

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        val store = (context.applicationContext as DictumApp).store
        // Each widget id gets its own views, since the id goes into every row's intent and request
        // code.
        for (id in ids) manager.updateAppWidget(id, views(context, store, id))
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        when (intent.action) {
            // The scenario id travels in the extras, which are handed to applyStartup whole.
            ACTION_START -> run(intent) { scope -> SessionSyncCoroutine().applyStartup(this, scope, context, id, intent.extras) }
            ACTION_TEXT -> {
                // The clipboard is read when the tap arrives and only its first item counts; an
                // empty or blank clip starts nothing and keeps no broadcast open.
                val text = context.getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text?.toString()
                if (!text.isNullOrBlank()) run(intent) { scope -> SessionSyncCoroutine().applyText(this, scope, context, id, text) }
            }
            else -> super.onReceive(context, intent)
        }
    }

    private fun run(intent: Intent, block: suspend (CoroutineScope) -> Unit) {
        // goAsync keeps the broadcast alive after onReceive returns; finish in the finally block
        // ends it even when the block throws.
        val pending = goAsync()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            try {
                block(scope)
            } finally {
                pending.finish()
            }
        }
    }

    private fun views(context: Context, store: JsonSource, id: Int): RemoteViews {
        val root = RemoteViews(context.packageName, R.layout.widget_scenarios)
        // A widget that is drawn again gets its rows anew.
        root.removeAllViews(R.id.widget_rows)
        val recent = store.phone.optJSONArray("recentScenarioIDs")
        // With no recent list the id list is empty, so the fallback on the next line applies.
        val ids = (0 until (recent?.length() ?: 0)).map { recent!!.getString(it) }
        // Recent ids that no longer find a scenario are skipped; only when none is left are the
        // store's scenarios used in their stored order, and at most four rows are shown either
        // way.
        val scenarios = ids.mapNotNull { store.findScenario(it) }.ifEmpty { store.scenarios.map { it as JSONObject } }.take(4)
        for ((index, scenario) in scenarios.withIndex()) {
            val start = Intent(context, ScenarioWidgetReceiver::class.java).setAction(ACTION_START)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(SCENARIO_ID, scenario.getString("id"))
            // The request code and the stable id are both id * 16 + index: for widget 3 the
            // scenario rows get 48 to 51 and the text row 63, so rows of different widgets never
            // share a code. Intents of one receiver and action differ only in their extras, so
            // with one shared code FLAG_UPDATE_CURRENT would give every row the last row's
            // scenario id.
            RemoteViewsHelper.INSTANCE.addStableView(root, R.id.widget_rows, row(context, scenario.optString("name"), start, id * 16 + index), id * 16 + index)
        }
        val text = Intent(context, ScenarioWidgetReceiver::class.java).setAction(ACTION_TEXT).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        RemoteViewsHelper.INSTANCE.addStableView(root, R.id.widget_rows, row(context, TEXT_ROW, text, id * 16 + 15), id * 16 + 15)
        return root
    }

    private fun row(context: Context, label: String, intent: Intent, code: Int) = RemoteViews(context.packageName, R.layout.widget_row).apply {
        setTextViewText(R.id.widget_row, label)
        setOnClickPendingIntent(R.id.widget_row, PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
    }

    companion object {
        const val ACTION_START = "com.kvp.dictum.widget.START"
        const val ACTION_TEXT = "com.kvp.dictum.widget.TEXT"
        const val SCENARIO_ID = "scenarioID"
        const val TEXT_ROW = "Текст из буфера"

        /** Draws every added widget again, as when the scenarios change. */
        @JvmStatic
        fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, ScenarioWidgetReceiver::class.java))
            // A new receiver instance is enough, because onUpdate takes the store from the context
            // and does not use appState.
            if (ids.isNotEmpty()) ScenarioWidgetReceiver().onUpdate(context, manager, ids)
        }
    }
}
