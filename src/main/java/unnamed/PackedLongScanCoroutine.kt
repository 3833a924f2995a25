/*
 * Yields each occupied element of view.source by scanning its metadata words eight slots apiece,
 * setting cursor.current to the element's index before each yield.
 */
package unnamed

suspend fun SequenceScope<Any?>.scanPackedLongs(
    view: ScatterView,
    cursor: IndexCursor,
) {
    val source = view.source
    val metadata = source.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (group in 0..lastIndex) {
        var slots = metadata[group]
        // Skip groups in which no slot is occupied.
        if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
            // Gives 8 for groups before lastIndex and 7 for the last one, since 0.inv() is -1 and
            // its top bit is 1.
            val slotCount = 8 - (group - lastIndex).inv().ushr(31)
            for (slot in 0 until slotCount) {
                if ((slots and 255L) < 128L) {
                    val index = (group shl 3) + slot
                    cursor.current = index
                    yield(source.elements[index])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) return
        }
    }
}
