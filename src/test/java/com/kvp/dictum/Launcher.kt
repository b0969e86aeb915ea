package com.kvp.dictum

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIns
import java.io.File

/**
 * The start command (see README): starts the app as Android does, with the stand-ins on loopback,
 * follows the steps of -Dsteps (separated by ";") and writes each screen to target/screens/NN.png
 * and NN.txt. -Ddata names a folder that holds the app's data between starts; -Dnight=true starts
 * in night mode. The phone is online, and the app's recordings play on Robolectric's MediaPlayer as
 * long as their audio is.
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
        screen.settle(500)
        screen.shoot(screens, "00")
        val steps = System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
        for ((index, step) in steps.withIndex()) {
            val (verb, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(argument)
                "type" -> screen.type(argument)
                "back" -> screen.back()
                "import" -> screen.pick(File(argument))
                "wait" -> screen.settle(argument.toLongOrNull() ?: 1000)
                else -> error("unknown step $step")
            }
            screen.shoot(screens, "%02d".format(index + 1))
        }
        data?.let { app.dataDir.copyRecursively(it, overwrite = true) }
        StandIns.stop()
    }
}
