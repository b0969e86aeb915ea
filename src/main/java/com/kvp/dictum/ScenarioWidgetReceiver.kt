/*
 * The home-screen widget's receiver; glanceAppWidget is the widget it serves, whose class Glance
 * keeps under the receiver's name (CoroutineTask 4).
 */
package com.kvp.dictum

import android.appwidget.AppWidgetProvider
import androidx.glance.appwidget.GlanceAppWidget

class ScenarioWidgetReceiver : AppWidgetProvider() {
    @JvmField var glanceAppWidget: GlanceAppWidget? = null
}
