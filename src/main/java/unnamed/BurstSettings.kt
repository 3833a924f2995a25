package unnamed

/**
 * Run state of the interval burst: running while it shoots, countdown the seconds left before the
 * first shot, shotsTaken the frames saved so far, progress the fill (0..1) of the bar towards the
 * next shot.
 */
data class BurstSettings(
    @JvmField val running: Boolean = false,
    @JvmField val countdown: Int = 0,
    @JvmField val shotsTaken: Int = 0,
    @JvmField val progress: Float = 0f,
)
