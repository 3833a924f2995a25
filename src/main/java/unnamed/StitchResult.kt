package unnamed

import android.graphics.Bitmap

/**
 * A stitched panorama: the blended bitmap, the eyepiece circle and one frame's width at the bitmap's
 * scale (circle, sampleCount), each decoded frame's origin in the bitmap (offsets, pairs of x and y),
 * the frames' placements in frame pixels (transforms), the frame size those placements use
 * (width, height), the circle at that frame size (region) and how long the blend took.
 */
data class StitchResult(
    @JvmField val bitmap: Bitmap,
    @JvmField val circle: CircleRegion,
    @JvmField val sampleCount: Int,
    @JvmField val offsets: List<*>,
    @JvmField val transforms: List<IntPoint>,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val region: CircleRegion,
    @JvmField val elapsedMs: Long,
)
