package unnamed

import kotlin.math.abs

/**
 * Frame index to that frame's pixels aligned to the reference: resampled with its transform and,
 * when brightness matching is on, scaled to the reference's mean brightness (gain 0.84..1.18, none
 * when either mean is 8 or below, as for the tiled path).
 */
class AlignedFrameProvider(
    private val frames: Function1<Any?, Any?>,
    private val settings: StackingParams,
    private val mid: Int,
    private val width: Int,
    private val height: Int,
    private val transforms: List<Transform2D>,
    private val matchBrightness: Boolean,
    private val refBrightness: Float,
) {
    fun call(frame: Int): IntArray {
        val source = frames.invoke(frame) as IntArray
        var pixels = if (settings.autoAlign) FrameAligner.transformBitmapPixels(source, width, height, transforms[frame]) else source
        if (matchBrightness && frame != mid) {
            val brightness = FocusStacker.meanBrightness(pixels, width, height)
            val gain = if (refBrightness > 8f && brightness > 8f) (refBrightness / brightness).coerceIn(0.84f, 1.18f) else 1f
            if (abs(gain - 1f) >= 0.01f) {
                // The frame source may hand out its own buffer, so the gain goes into a copy.
                if (pixels === source) pixels = source.copyOf()
                FocusStacker.applyGain(pixels, gain)
            }
        }
        return pixels
    }
}
