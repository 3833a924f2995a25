package unnamed

import kotlin.math.abs
import kotlin.math.exp

/**
 * Rows [start, end) of a tile: adds the frame's colour to the sums of every pixel whose depth is
 * within 1.25 of the frame, weighted exp(-1.8491125 d^2) as in stackTile's depth blend.
 */
class DepthTileAccumulator(
    private val tileW: Int,
    private val tileDepth: FloatArray,
    private val frame: Int,
    private val pixels: IntArray?,
    private val sumR: FloatArray,
    private val sumG: FloatArray,
    private val sumB: FloatArray,
    private val sumW: FloatArray,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        val px = pixels ?: return
        val frameF = frame.toFloat()
        for (k in start * tileW until end * tileW) {
            val dist = abs(tileDepth[k] - frameF)
            if (dist < 1.25f) {
                val w = exp((-(dist * dist) * 1.8491125f).toDouble()).toFloat()
                val c = px[k]
                sumR[k] += (c ushr 16 and 0xff) * w
                sumG[k] += (c ushr 8 and 0xff) * w
                sumB[k] += (c and 0xff) * w
                sumW[k] += w
            }
        }
    }
}
