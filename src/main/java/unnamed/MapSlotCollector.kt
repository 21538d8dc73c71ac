/*
 * Lazily lists the full slots of a table whose control words mark occupancy, yielding key/value
 * pairs, keys or values depending on the variant. fullSlots turns control words into slot indices,
 * which collectSlots uses to index the parallel key or value arrays.
 */
package unnamed

internal class MapSlotCollector(
    private val variant: Int,
    private val source: Any?,
) {
    suspend fun SequenceScope<Any?>.collectSlots() {
        when (variant) {
            0 -> {
                val holder = source as MapHolder
                for (index in fullSlots(holder.storage.control)) {
                    val mapTable = holder.storage
                    yield(EmittedPair(1, mapTable.keys[index], mapTable.values[index]))
                }
            }
            1 -> {
                val mapTable = (source as MapHolder).storage
                val keys = mapTable.keys
                for (index in fullSlots(mapTable.control)) {
                    yield(keys[index])
                }
            }
            2 -> {
                val cacheTable = (source as CacheHolder).table
                val values = cacheTable.values
                for (index in fullSlots(cacheTable.control)) {
                    yield(values[index])
                }
            }
            else -> {
                val hashStorage = (source as EntryHolder).storage as HashStorage<*>
                val values = hashStorage.values
                for (index in fullSlots(hashStorage.control)) {
                    yield(values[index])
                }
            }
        }
    }

    // Walks the control words eight slots at a time; a byte below 0x80 marks a full slot,
    // and the last group only holds seven slots.
    private fun fullSlots(control: LongArray): Sequence<Int> = sequence {
        // The final control word is never scanned, and fewer than two words yields nothing.
        val lastGroup = control.size - 2
        if (lastGroup < 0) return@sequence
        for (group in 0..lastGroup) {
            var word = control[group]
            // Skips a group only when every byte has its top bit set and its lowest bit clear, so
            // none of its slots is full.
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 7 for the last group, where group - lastGroup is 0 and its inverse -1
                // shifts to 1, and 8 for earlier groups, where the inverse is non-negative and
                // shifts to 0.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (offset in 0 until slotCount) {
                    if ((word and 0xFFL) < 128L) {
                        // Group 2, offset 3 gives slot 19.
                        yield((group shl 3) + offset)
                    }
                    word = word shr 8
                }
                if (slotCount != 8) return@sequence
            }
        }
    }
}
