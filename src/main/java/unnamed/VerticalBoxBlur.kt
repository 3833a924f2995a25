package unnamed

/** Columns [start, end) of a box blur along y: the mean of the 2r + 1 window, edges repeated. */
class VerticalBoxBlur(
    private val src: FloatArray,
    private val radius: Int,
    private val height: Int,
    private val width: Int,
    private val out: FloatArray,
    private val norm: Float,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        val last = height - 1
        for (x in start until end) {
            var sum = 0f
            for (i in -radius..radius) sum += src[i.coerceIn(0, last) * width + x]
            for (y in 0 until height) {
                out[y * width + x] = sum * norm
                sum += src[(y + radius + 1).coerceAtMost(last) * width + x] - src[(y - radius).coerceAtLeast(0) * width + x]
            }
        }
    }
}
