/*
 * Walks metadata packed eight bytes per Long and yields the owner's entries whose byte has its
 * high bit clear, storing each index in the cursor before the yield.
 */
package unnamed

class ByteScanner(private val owner: wp1, private val cursor: es0) {

    suspend fun SequenceScope<Any?>.scan() {
        val metadata = owner.g.a
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        var idx = 0
        while (true) {
            var slot = metadata[idx]

            // A group holds at least one full slot unless every byte has its high bit set.
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Groups before the last give 8; the last (idx == lastIndex) gives 8 - 1 = 7.
                val bitCount = 8 - ((idx - lastIndex).inv() ushr 31)
                for (resultIndex in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        // Index is group * 8 + byte position, e.g. group 2, byte 3 gives 19.
                        val index = (idx shl 3) + resultIndex
                        cursor.g = index
                        yield(owner.g.b[index])
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }

            when {
                idx == lastIndex -> return
                else -> idx++
            }
        }
    }

}
