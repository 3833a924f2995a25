package unnamed

/** Rows [start, end) of a box blur along x: the mean of the 2r + 1 window, edges repeated. */
class HorizontalBoxBlur(
    private val width: Int,
    private val src: FloatArray,
    private val radius: Int,
    private val dst: FloatArray,
    private val norm: Float,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        val last = width - 1
        for (y in start until end) {
            val row = y * width
            var sum = 0f
            for (i in -radius..radius) sum += src[row + i.coerceIn(0, last)]
            for (x in 0 until width) {
                dst[row + x] = sum * norm
                sum += src[row + (x + radius + 1).coerceAtMost(last)] - src[row + (x - radius).coerceAtLeast(0)]
            }
        }
    }
}
