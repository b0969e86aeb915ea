package com.kvp.dictum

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
import java.io.File
import java.time.Duration

/** Drives the running MainActivity the way a user does: look, tap a text, type, go back, wait. */
class Screen(val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
    private val scene get() = ComposeHost.of(activity)!!.scene
    private var frameNanos = 0L

    /** Lets the app's work and the frames run for about ms milliseconds. */
    fun settle(ms: Long = 200) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            scene.render(frameNanos)
            frameNanos += 20_000_000
            Thread.sleep(if (left > 0) 20 else 0)
            left -= 20
        } while (left > 0)
    }

    private fun nodes(): List<SemanticsNode> {
        settle(0)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return scene.semanticsOwners.flatMap { all(it.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    /** The texts on the screen, top to bottom. */
    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotBlank() }

    fun tap(text: String) {
        val node = reveal(nodes().firstOrNull { it.text() == text } ?: nodes().first { text in it.text() })
        val center = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, center)
        scene.sendPointerEvent(PointerEventType.Release, center)
        settle()
    }

    /** Scrolls the node's scrolling parent, as a finger does, until the node's centre is in its view. */
    private fun reveal(node: SemanticsNode): SemanticsNode {
        val view = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return node
        // boundsInRoot is cut to what shows; the position is not.
        val y = node.positionInRoot.y + node.size.height / 2
        if (y in view.boundsInRoot.top..view.boundsInRoot.bottom) return node
        view.config[SemanticsActions.ScrollBy].action!!.invoke(0f, y - view.boundsInRoot.center.y)
        settle(500)
        return nodes().first { it.id == node.id }
    }

    /** Types into the focused text field. */
    fun type(text: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    fun back() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        settle()
    }

    /** The colour of the screen's pixel at x, y, as ARGB. */
    fun pixel(x: Int, y: Int): Int = Bitmap.makeFromImage(scene.render(frameNanos)).getColor(x, y)

    /** Writes the screen as dir/name.png and its texts as dir/name.txt. */
    fun shoot(dir: File, name: String) {
        dir.mkdirs()
        val image = scene.render(frameNanos)
        File(dir, "$name.png").writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        File(dir, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
    }
}
