/*
 * Turns the vertical part of scroll deltas and fling velocities into overscroll on the animator's
 * node chain. Offsets and velocities arrive as Offset and Velocity, each packed in a Long with y
 * stored as float bits in the low 32 bits. Drags with source 1 (UserInput) move the chain's
 * offset directly through OffsetState, while velocities are handed to the animator. Both animator
 * and scope must be set before any call.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class VerticalOverscrollEffect : NestedScrollConnection {
    lateinit var animator: OverscrollAnimator
    lateinit var scope: CoroutineScope

    /**
     * Flings with the y half of available; the returned pair keeps consumed's x and uses what the
     * animator reports as consumed for y.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocityY = available.y
        val consumedY = animator.animate(scope, velocityY)

        return Velocity(consumed.x, consumedY)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val nodeChain = animator.nodeChain
        val velocityY = available.y
        val offset = nodeChain.currentOffset()
        val minOffset = nodeChain.range().min

        // Only an upward velocity (negative y) while the offset is past the range minimum is
        // animated, and it is then reported as fully consumed.
        return if (velocityY < 0 && offset > minOffset) {
            animator.animate(scope, velocityY)
            available
        } else {
            Velocity.Zero
        }
    }

    fun packFloat(value: Float): Offset {
        val low = 0f.toRawBits().toLong()
        // The high 32 bits hold the bits of 0f, which are zero, so only y is set.
        return Offset(low and 0xFFFFFFFF shl 32 or (value.toRawBits().toLong() and 0xFFFFFFFF))
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val yavailable = available.y
        if (yavailable != 0f && source == NestedScrollSource.UserInput) {
            val nodeChain = animator.nodeChain
            val target = nodeChain.targetOffset(yavailable)
            // Reports the distance the offset really moves, not the whole yavailable.
            val moved = target - nodeChain.currentOffset()
            OffsetState.setOffset(nodeChain.applyState as OffsetState, target)
            return packFloat(moved)
        }
        return Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative values from user input (source 1) are handled
        val yavailable = available.y
        if (yavailable < 0f && source == NestedScrollSource.UserInput) {
            val nodeChain = animator.nodeChain
            val target = nodeChain.targetOffset(yavailable)
            val moved = target - nodeChain.currentOffset()
            OffsetState.setOffset(nodeChain.applyState as OffsetState, target)
            return packFloat(moved)
        }

        return Offset.Zero
    }
}
