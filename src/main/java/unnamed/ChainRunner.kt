/*
 * Asks every node of a MutableVector, in order, to bring the same rectangle into view.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

class ChainRunner {

    /**
     * Must be assigned before runChain is called.
     */
    lateinit var chain: MutableVector<DelegatableNode>

    suspend fun runChain(rect: Rect) {
        // Snapshot the element count before iterating
        val items = chain
        val count = chain.size
        for (index in 0 until count) {
            items[index].bringIntoView { rect }
        }
    }
}
