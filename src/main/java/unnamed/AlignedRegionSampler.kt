/*
 * Resamples one aligned tile from a decoded source region, filling only out rows start until end,
 * each tileW wide, so that a tile's rows can be split into ranges. Each output position is mapped
 * about the centre (centerX, centerY): the translation is removed, the offset from the centre is
 * scaled, and the region's left or top edge is subtracted to get region-local coordinates.
 */
package unnamed

/**
 * Rows [start, end) of an aligned tile: each output pixel is read bilinearly from the decoded
 * source region at the transformed position, with positions clamped to the region.
 */
class AlignedRegionSampler(
    private val centerY: Float,
    private val y0: Int,
    private val transform: Transform2D,
    private val top: Int,
    private val maxY: Int,
    private val regionW: Int,
    private val tileW: Int,
    private val centerX: Float,
    private val x0: Int,
    private val left: Int,
    private val maxX: Int,
    private val src: IntArray,
    private val out: IntArray,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        val scale = transform.scale
        for (row in start until end) {
            // Example: centre 100, translateY 0, scale 2, y0+row 110 and top 50 give
            // (110-100)*2+100-50 = 70. Clamping to [0, maxY] keeps every read inside the region.
            val sy = ((y0 + row - centerY - transform.translateY) * scale + centerY - top).coerceIn(0f, maxY.toFloat())
            val ya = sy.toInt()
            // At the last row or column the neighbour is that same pixel, so the edge repeats
            // instead of reading past the region.
            val yb = if (ya + 1 > maxY) maxY else ya + 1
            val fy = sy - ya
            for (col in 0 until tileW) {
                val sx = ((x0 + col - centerX - transform.translateX) * scale + centerX - left).coerceIn(0f, maxX.toFloat())
                val xa = sx.toInt()
                val xb = if (xa + 1 > maxX) maxX else xa + 1
                val fx = sx - xa
                val c00 = src[ya * regionW + xa]
                val c10 = src[ya * regionW + xb]
                val c01 = src[yb * regionW + xa]
                val c11 = src[yb * regionW + xb]
                // The four weights sum to 1: fx 0.25 and fy 0 give 0.75 of c00 and 0.25 of c10.
                val w00 = (1f - fx) * (1f - fy)
                val w10 = fx * (1f - fy)
                val w01 = (1f - fx) * fy
                val w11 = fx * fy
                // Alpha is always fully opaque; only red, green and blue are blended, each
                // truncated and held within 0..255.
                var argb = 0xFF shl 24
                for (shift in intArrayOf(16, 8, 0)) {
                    val v = w00 * (c00 ushr shift and 0xff) + w10 * (c10 ushr shift and 0xff) +
                        w01 * (c01 ushr shift and 0xff) + w11 * (c11 ushr shift and 0xff)
                    argb = argb or (v.toInt().coerceIn(0, 255) shl shift)
                }
                out[row * tileW + col] = argb
            }
        }
    }
}
