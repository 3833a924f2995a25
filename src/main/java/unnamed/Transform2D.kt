package unnamed

import kotlin.math.abs

/**
 * Alignment of one frame to the reference: a shift in pixels and a scale about the image centre
 * (focus breathing). A source pixel is read at (x - centre - translateX) * scale + centre.
 */
data class Transform2D(
    @JvmField val translateX: Float = 0.0f,
    @JvmField val translateY: Float = 0.0f,
    @JvmField val scale: Float = 1.0f,
) {
    /** True when the frame needs no resampling: no shift of a hundredth of a pixel, scale 1. */
    fun isIdentity(): Boolean = abs(translateX) < 0.01f && abs(translateY) < 0.01f && abs(scale - 1.0f) < 1.0e-4f
}
