package unnamed

/**
 * Rows [start, end) of a tile's depth: the global depth map, sampled bilinearly at each
 * full-resolution pixel of the tile (end points aligned through stepX and stepY).
 */
class DepthTileSampler(
    private val y0: Int,
    private val stepY: Float,
    private val mapH: Int,
    private val mapW: Int,
    private val tileW: Int,
    private val x0: Int,
    private val stepX: Float,
    private val depthMap: FloatArray,
    private val tileDepth: FloatArray,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        val lastX = mapW - 1
        val lastY = mapH - 1
        for (row in start until end) {
            val my = ((y0 + row) * stepY).coerceIn(0f, lastY.toFloat())
            val ya = my.toInt()
            val yb = if (ya + 1 > lastY) lastY else ya + 1
            val fy = my - ya
            for (col in 0 until tileW) {
                val mx = ((x0 + col) * stepX).coerceIn(0f, lastX.toFloat())
                val xa = mx.toInt()
                val xb = if (xa + 1 > lastX) lastX else xa + 1
                val fx = mx - xa
                val top = depthMap[ya * mapW + xa] * (1f - fx) + depthMap[ya * mapW + xb] * fx
                val bottom = depthMap[yb * mapW + xa] * (1f - fx) + depthMap[yb * mapW + xb] * fx
                tileDepth[row * tileW + col] = top * (1f - fy) + bottom * fy
            }
        }
    }
}
