package unnamed

/** The field-of-view circle in pixels of a given bitmap: centre and radius. */
data class CircleMask(
    @JvmField val centerX: Float,
    @JvmField val centerY: Float,
    @JvmField val radius: Float,
)
