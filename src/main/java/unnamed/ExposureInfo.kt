package unnamed

/**
 * What the preview capture callback last read from a frame: ISO, exposure time (ns), lens focus
 * distance (diopters) and the focus status label ("AF 自动", "MF 锁定 (…)", one-shot focus running).
 */
data class ExposureInfo(
    val iso: Int,
    val exposureTime: Long,
    val focusDistance: Float,
    val label: String,
)
