package unnamed

/**
 * A calibrated scale bar for an image: µm per pixel, the bar's length in µm and in pixels, its
 * label, the field of view in µm, the number of divisions and the label of one division.
 */
data class ScaleBarSpec(
    @JvmField val micronsPerPixel: Float,
    @JvmField val barMicrons: Float,
    @JvmField val barLengthPx: Float,
    @JvmField val label: String,
    @JvmField val fieldOfViewUm: Float,
    @JvmField val divisions: Int,
    @JvmField val divisionLabel: String,
)
