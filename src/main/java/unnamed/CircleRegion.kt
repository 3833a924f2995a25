package unnamed

/**
 * The eyepiece's circular field of view found in an image: centre as fractions of the image,
 * radius in pixels of the image it was measured on (width x height), and whether detection found
 * a full circle (false for the centred fallback).
 */
data class CircleRegion(
    @JvmField val centerX: Float = 0.5f,
    @JvmField val centerY: Float = 0.5f,
    @JvmField val radius: Float = 0.0f,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val autoDetected: Boolean = false,
) {
    companion object {
        /** copy() for the Java callers: a set bit i of mask keeps field i of region. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            region: CircleRegion, centerX: Float, centerY: Float, radius: Float, width: Int, height: Int,
            autoDetected: Boolean, mask: Int,
        ): CircleRegion = CircleRegion(
            if (mask and 1 != 0) region.centerX else centerX,
            if (mask and 2 != 0) region.centerY else centerY,
            if (mask and 4 != 0) region.radius else radius,
            if (mask and 8 != 0) region.width else width,
            if (mask and 16 != 0) region.height else height,
            if (mask and 32 != 0) region.autoDetected else autoDetected,
        )
    }
}
