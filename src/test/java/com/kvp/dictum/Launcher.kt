package com.kvp.dictum

import android.content.Intent
import android.content.pm.PackageInstaller
import com.kvp.kit.updates.UpdateStatusReceiver
import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIns
import java.io.File

/**
 * The start command (see README): starts the app as Android does, with the stand-ins on loopback,
 * follows the steps of -Dsteps (separated by ";") and writes each screen to target/screens/NN.png
 * and NN.txt. -Ddata names a folder that holds the app's data between starts; -Dnight=true starts
 * in night mode. The phone has a speech recognizer and a text-to-speech engine (see Phone), and the
 * app's recordings play on Robolectric's MediaPlayer as long as their audio is.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val data = System.getProperty("data")?.takeIf { it.isNotBlank() }?.let(::File)
        data?.takeIf { it.isDirectory }?.copyRecursively(app.dataDir, overwrite = true)
        StandIns.start()
        Recordings.playable()
        Recordings.online()
        if (System.getProperty("night") == "true") RuntimeEnvironment.setQualifiers("+night")
        val screens = File("target/screens").apply { deleteRecursively() }
        val screen = Screen()
        Phone.setUp()
        screen.settle(500)
        screen.shoot(screens, "00")
        val steps = System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        var widget: Int? = null
        fun widgetRows(view: View): List<TextView> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { widgetRows(view.getChildAt(it)) } else listOfNotNull(view as? TextView)
        for ((index, step) in steps.withIndex()) {
            val (verb, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(argument)
                "type" -> screen.type(argument)
                "back" -> screen.back()
                "import" -> screen.pick(File(argument))
                "wait" -> screen.settle(argument.toLongOrNull() ?: 1000)
                "hear" -> Phone.hear(argument).also { screen.settle(500) }
                "offline" -> Phone.offline().also { screen.settle() }
                "online" -> Phone.online().also { screen.settle() }
                "allow" -> Phone.allow(screen.activity).also { screen.settle(500) }
                "refuse" -> Phone.refuse(screen.activity).also { screen.settle(500) }
                "mic" -> Phone.mic(File(argument))
                "installer" -> {
                    // The package installer answers the update's session: ok or fail.
                    val ok = argument == "ok"
                    val status = if (ok) PackageInstaller.STATUS_SUCCESS else PackageInstaller.STATUS_FAILURE
                    app.sendBroadcast(Intent(app, UpdateStatusReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, status))
                    screen.settle()
                }
                "widget" -> {
                    // The home screen: add the widget, or tap one of its rows.
                    if (argument == "add") widget = widgets.createWidget(ScenarioWidgetReceiver::class.java, R.layout.widget_scenarios)
                    else widgetRows(widgets.getViewFor(widget!!)).first { it.text == argument.removePrefix("tap:") }.performClick()
                    screen.settle(500)
                }
                else -> error("unknown step $step")
            }
            screen.shoot(screens, "%02d".format(index + 1))
            widget?.let { id ->
                File(screens, "%02d.txt".format(index + 1)).appendText("widget: " + widgetRows(widgets.getViewFor(id)).joinToString(" | ") { it.text } + "\n")
            }
        }
        // The folder holds exactly what the app left: files that it deleted go too.
        data?.let { it.deleteRecursively(); app.dataDir.copyRecursively(it) }
        StandIns.stop()
    }
}
