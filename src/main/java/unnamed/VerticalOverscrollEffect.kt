/*
 * Turns the vertical part of scroll deltas and fling velocities into overscroll on the animator's
 * node chain. Offsets and velocities arrive packed in a Long, with y stored as float bits in the
 * low 32 bits. Drags with source 1 move the chain's offset directly through OffsetState, while
 * velocities are handed to the animator. Both animator and scope must be set before any call.
 */
package unnamed

class VerticalOverscrollEffect : yq1 {
    lateinit var animator: OverscrollAnimator
    lateinit var scope: xm

    /**
     * Flings with the y half of remaining; the returned pair keeps velocity's x and uses what the
     * animator reports as consumed for y.
     */
    override suspend fun B0(velocity: Long, remaining: Long): Any {

        val orientation = lw1.Vertical
        val velocityY = VelocityUtils.toFloat(remaining)
        val consumed = animator.animate(scope, velocityY)

        return VelocityUtils.box(VelocityPacking.pack(VelocityUtils.xOf(velocity), consumed))
    }

    override suspend fun X(velocity: Long): Any {

        val nodeChain = animator.nodeChain
        val orientation = lw1.Vertical
        val velocityY = VelocityUtils.toFloat(velocity)
        val offset = nodeChain.currentOffset()
        val maxOffset = nodeChain.range().max

        // Only an upward velocity (negative y) while the offset is past the range maximum is
        // animated, and it is then reported as fully consumed.
        return if (velocityY < 0 && offset > maxOffset) {
            animator.animate(scope, velocityY)
            VelocityUtils.box(velocity)
        } else {
            VelocityUtils.box(0L)
        }
    }

    fun packFloat(value: Float): Long {
        val orientation = lw1.Vertical
        val low = 0f.toRawBits().toLong()
        // The high 32 bits hold the bits of 0f, which are zero, so only y is set.
        return low and 0xFFFFFFFF shl 32 or (value.toRawBits().toLong() and 0xFFFFFFFF)
    }

    override fun d0(consumed: Long, available: Long, source: Int): Long {

        val orientation = lw1.Vertical
        val yavailable = Float.fromBits((available and 0xFFFFFFFF).toInt())
        if (yavailable != 0f && source == 1) {
            val nodeChain = animator.nodeChain
            val on = nodeChain.targetOffset(yavailable)
            // Reports the distance the offset really moves, not the whole yavailable.
            val uploadWorks = on - nodeChain.currentOffset()
            OffsetState.setOffset(nodeChain.applyState as OffsetState, on)
            val yConsumed = uploadWorks
            return packFloat(yConsumed)
        }
        return 0L
    }

    override fun m(available: Long, source: Int): Long {
        // 只处理负值，且 source 为 1
        val orientation = lw1.Vertical
        val yavailable = Float.fromBits((available and 0xFFFFFFFF).toInt())
        if (yavailable < 0f && source == 1) {
            val nodeChain = animator.nodeChain
            val on = nodeChain.targetOffset(yavailable)
            val uploadWorks = on - nodeChain.currentOffset()
            OffsetState.setOffset(nodeChain.applyState as OffsetState, on)
            val yConsumed = uploadWorks
            return packFloat(yConsumed)
        }

        return 0L

    }
}
