package unnamed

/**
 * State of a 4K sweep recording: recording while the recorder runs, elapsedSeconds counted by
 * RecordingTimer, finishing while the stopped file is being published.
 */
data class RecordingState(
    @JvmField val recording: Boolean = false,
    @JvmField val elapsedSeconds: Int = 0,
    @JvmField val finishing: Boolean = false,
)
