/*
 * Stands in for compose-foundation's legacy text-field cursor internals that ComposeLambdaImpl's
 * default branch (a copy of Modifier.cursor's composed body) uses: the brush, field state and value
 * as that copy reads them (packed Longs Java can reach), the cursor animation state, its blink
 * effect and its draw block. Only the members that copy touches; nothing in the app reaches it.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The cursor brush as a SolidColor: its packed colour (16, Color.Unspecified, when none). */
class FillColor {
    @JvmField var value = 16L
}

/** LegacyTextFieldState: whether the field has focus. */
interface PreferenceEntity {
    fun isEnabled(): Boolean
}

/** TextFieldValue: its selection as a packed TextRange and its text. */
class ColorProvider {
    @JvmField var packedSize = 0L
    @JvmField var source: AnnotatedString? = null
}

/** A packed TextRange (start in the high 32 bits, end in the low), boxed as an effect key. */
class PackedLong(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is PackedLong && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        /** Whether the range is collapsed (start equals end). */
        @JvmStatic
        fun isSpecified(packed: Long) = (packed ushr 32) == (packed and 0xFFFFFFFFL)

        @JvmStatic
        fun box(packed: Long) = PackedLong(packed)
    }
}

/** CursorAnimationState: whether the cursor blinks, the running blink, and its alpha. */
class CursorHolder {
    @JvmField var enabled = false
    @JvmField var pending: AtomicReference<Any?>? = null
    @JvmField var progress: MutableFloatState? = null
}

/** The blink effect (snapToVisibleAndAnimate): the cursor is shown at once and stays visible. */
class ScopeAction(private val holder: CursorHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        holder.progress?.floatValue = 1f
        return Unit
    }
}

/** The cursor's draw block: the field's content is drawn; the cursor line itself is not. */
class ScopeHolder(@Suppress("UNUSED_PARAMETER") kind: Int) : (ContentDrawScope) -> Unit {
    @JvmField var state0: Any? = null
    @JvmField var state1: Any? = null
    @JvmField var state2: Any? = null
    @JvmField var state3: Any? = null
    @JvmField var state4: Any? = null

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }
}
