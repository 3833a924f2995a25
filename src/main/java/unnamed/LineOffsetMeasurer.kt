package unnamed

/**
 * Either caches the last horizontal position measured on a [LayoutWrapper],
 * or accumulates the values returned by a [DeltaProcessor].
 */
class LineOffsetMeasurer {

    var cachedKey: Int
    var accumulatedWidth: Float = 0f
    val layout: Any

    constructor(key: Int, layout: DeltaProcessor) {
        this.cachedKey = key
        this.layout = layout
    }

    constructor(layout: LayoutWrapper) {
        this.layout = layout
        // -1 never equals a key built from a non-negative size, so the first query always
        // measures.
        this.cachedKey = -1
    }

    /**
     * Returns the horizontal position of [size], reusing the last result when the
     * same query is repeated; the result is remembered only when [ignoreCache] is set.
     */
    fun getOffsetWidth(
        size: Int,
        isLineStart: Boolean,
        ignoreCache: Boolean,
        isHorizontal: Boolean,
    ): Float {
        // Only valid on instances built with the LayoutWrapper constructor. Otherwise the cast
        // throws.
        val layoutObj = layout as LayoutWrapper
        // Checks whether the position lies on the start or end of its line
        val isLineBoundary = if (isLineStart) {
            val lineIdx = LayoutWrapper.findLine(layoutObj.layout, size, isLineStart)
            val lineStart = layoutObj.layout.getLineStart(lineIdx)
            val lineEnd = layoutObj.getLineEnd(lineIdx)
            lineStart == size || lineEnd == size
        } else {
            false
        }

        // Key combines the position, the line boundary flag and the kind of measurement
        val key = size * 4 + if (!isLineBoundary) {
            if (isHorizontal) 1 else 3
        } else {
            if (isHorizontal) 0 else 2
        }

        if (cachedKey == key) {
            return accumulatedWidth
        }

        val width = if (isHorizontal) {
            layoutObj.measureStart(size, isLineStart)
        } else {
            layoutObj.measureEnd(size, isLineStart)
        }

        if (ignoreCache) {
            cachedKey = key
            accumulatedWidth = width
        }

        return width
    }

    /**
     * Passes [width] to the [DeltaProcessor] and adds its result to [accumulatedWidth].
     */
    suspend fun accumulate(width: Float) {
        // Only valid on instances built with the DeltaProcessor constructor. The result adds to
        // the same field the cache returns.
        accumulatedWidth += (layout as DeltaProcessor).process(width)
    }
}
