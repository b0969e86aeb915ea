package com.kvp.dictum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.ComposeHost
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.EventQueue
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Drives the running MainActivity the way a user does: look, tap a text, type, go back, wait. */
class Screen(val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
    private val scene get() = ComposeHost.of(activity)!!.scene
    private var frameNanos = 0L

    /**
     * Runs block while the AWT event thread waits. Compose posts deferred layout work (RectManager's
     * compaction of node rectangles) to the desktop main dispatcher, which is that thread, while
     * here the scene is laid out on Robolectric's main thread; on a phone both are one thread, so
     * holding it keeps that work out of a render or pointer event (it runs in settle's sleeps).
     */
    private fun <T> held(block: () -> T): T {
        if (EventQueue.isDispatchThread()) return block()
        val holding = CountDownLatch(1)
        val done = CountDownLatch(1)
        EventQueue.invokeLater { holding.countDown(); done.await() }
        holding.await()
        try {
            return block()
        } finally {
            done.countDown()
        }
    }

    /** Lets the app's work and the frames run for about ms milliseconds. */
    fun settle(ms: Long = 200) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            held { scene.render(frameNanos) }
            frameNanos += 50_000_000
            Thread.sleep(if (left > 0) 50 else 0)
            left -= 50
        } while (left > 0)
    }

    /** The nodes of each layer (the screen, then dialogs and menus over it), top to bottom. */
    private fun layers(): List<List<SemanticsNode>> {
        settle(0)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return scene.semanticsOwners.map { all(it.unmergedRootSemanticsNode) }
    }

    private fun nodes(): List<SemanticsNode> = layers().flatten()

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    /** A node's text, else what it says to a screen reader (an icon's description). */
    private fun SemanticsNode.label() =
        text().ifEmpty { config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ") }

    /** The texts on the screen, top to bottom. */
    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotBlank() }

    /** Taps a text, else an icon by its description. */
    fun tap(text: String) {
        // A finger meets the topmost layer first (an open dialog or menu).
        fun find(): SemanticsNode {
            val layers = layers().asReversed()
            return layers.firstNotNullOfOrNull { layer -> layer.firstOrNull { it.label() == text } }
                ?: layers.firstNotNullOf { layer -> layer.firstOrNull { text in it.label() } }
        }
        var node = find()
        // A text below or above the screen is scrolled into view first, as a user would.
        val height = activity.resources.displayMetrics.heightPixels
        repeat(6) {
            val middle = node.positionInRoot.y + node.size.height / 2f
            if (node.boundsInRoot.height >= node.size.height && middle in 0f..height.toFloat()) return@repeat
            val scroller = generateSequence(node) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
            scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, middle - height / 3f)
            settle(500)
            node = find()
        }
        val center = node.boundsInRoot.center
        held {
            scene.sendPointerEvent(PointerEventType.Press, center)
            scene.sendPointerEvent(PointerEventType.Release, center)
        }
        settle()
    }

    /** Types into the focused text field, else the text field shown. */
    fun type(text: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.single()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Moves the slider shown to the fraction of its range. */
    fun slide(fraction: Float) {
        val slider = nodes().first { SemanticsActions.SetProgress in it.config }
        val range = slider.config[SemanticsProperties.ProgressBarRangeInfo].range
        slider.config[SemanticsActions.SetProgress].action!!.invoke(range.start + fraction * (range.endInclusive - range.start))
        settle()
    }

    /** Answers the file picker that the app opened with the file, as the system picker does. */
    fun pick(file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("No file picker is open")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    fun back() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        settle()
    }

    /** The colour of the screen's pixel at x, y, as ARGB. */
    fun pixel(x: Int, y: Int): Int = Bitmap.makeFromImage(held { scene.render(frameNanos) }).getColor(x, y)

    /** Writes the screen as dir/name.png and its texts as dir/name.txt. */
    fun shoot(dir: File, name: String) {
        dir.mkdirs()
        val image = held { scene.render(frameNanos) }
        File(dir, "$name.png").writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        File(dir, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
    }
}
