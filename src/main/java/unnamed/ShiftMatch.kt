package unnamed

/** The best shift found by a correlation search, its score, and the scale it was found at. */
data class ShiftMatch(
    @JvmField val dx: Int,
    @JvmField val dy: Int,
    @JvmField val score: Double,
    @JvmField val scale: Float,
)
