package unnamed

/**
 * A measurement label placed on the image: the measurement's index and text, the anchor point, the
 * box (left, top, width, height) and the end of the leader line on the box, all in pixels.
 */
data class PlacedLabel(
    @JvmField val index: Int,
    @JvmField val text: String,
    @JvmField val anchorX: Float,
    @JvmField val anchorY: Float,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val endX: Float,
    @JvmField val endY: Float,
)
