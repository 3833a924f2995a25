package unnamed

/** A point of a measurement as fractions of the image width (x) and height (y). */
data class MapPoint(
    @JvmField val x: Float,
    @JvmField val y: Float,
)
