/*
 * Runs every element of an ElementVector, in order, through runStep with the same rectangle.
 */
package unnamed

class ChainRunner {

    /**
     * Must be assigned before runChain is called.
     */
    lateinit var chain: ElementVector

    suspend fun runChain(rect: Rect) {
        // Snapshot the backing array and element count before iterating
        val items = chain.items
        val count = chain.size
        for (index in 0 until count) {
            val chainElement = items[index] as ChainElement
            runStep(chainElement) { rect }
        }
    }
}
