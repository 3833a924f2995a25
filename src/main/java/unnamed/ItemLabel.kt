package unnamed

/** The label of a measurement: short title, detail line, and its anchor as fractions of the image. */
data class ItemLabel(
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val x: Float,
    @JvmField val y: Float,
)
