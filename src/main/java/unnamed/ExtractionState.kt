package unnamed

/**
 * Frame extraction from a recorded sweep video on the workbench: busy while the frames are being
 * extracted (every [frameStep]-th frame), so a second request is ignored until it ends.
 */
data class ExtractionState(@JvmField val frameStep: Int = 0, @JvmField val busy: Boolean = false)
