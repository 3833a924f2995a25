package unnamed

/** Progress of a panorama merge: the stage message and the fraction done; both null when idle. */
data class ProgressInfo(
    @JvmField val message: String? = null,
    @JvmField val fraction: Float? = null,
)
