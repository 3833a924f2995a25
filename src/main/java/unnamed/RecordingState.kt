package unnamed

/**
 * State of the 4K sweep video: recording while the recorder runs, with elapsedSeconds counted by
 * RecordingTimer; extracting while frames are taken out of a recorded sweep for stacking,
 * extractedFrames of totalFrames so far (the screen's extraction overlay). The shutter and the mode
 * chips wait while either runs.
 */
data class RecordingState(
    @JvmField val recording: Boolean = false,
    @JvmField val elapsedSeconds: Int = 0,
    @JvmField val extracting: Boolean = false,
    @JvmField val extractedFrames: Int = 0,
    @JvmField val totalFrames: Int = 0,
)
