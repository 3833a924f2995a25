package unnamed

/** Progress of a stacking run: the stage text, the step reached of the total, and the fraction done. */
data class ProgressUpdate(
    @JvmField val text: String,
    @JvmField val step: Int,
    @JvmField val total: Int,
    @JvmField val fraction: Float,
)
