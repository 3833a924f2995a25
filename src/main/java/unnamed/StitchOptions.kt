package unnamed

/**
 * The panorama stitch options of the editor (S4), kept in the `pano_*` preferences and in each saved
 * project: decodeMaxSide is the longer side the blend decodes each frame to, radiusMul the share of
 * the circle radius the matcher compares, cScale/cOx/cOy the cropped circle's scale and centre offset
 * (fractions of the frame), antiGhost the two-band seam blend, flat the vignette flat-field fit,
 * allowRot whether the matcher may rotate tiles, and eq the exposure balance between frames.
 */
data class StitchOptions(
    @JvmField val decodeMaxSide: Int = 2400,
    @JvmField val radiusMul: Float = 0.85f,
    @JvmField val antiGhost: Boolean = true,
    @JvmField val cScale: Float = 0.88f,
    @JvmField val cOx: Float = 0.0f,
    @JvmField val cOy: Float = 0.0f,
    @JvmField val flat: Boolean = true,
    @JvmField val allowRot: Boolean = true,
    @JvmField val eq: Boolean = true,
) {
    companion object {
        /**
         * The Java callers' copy: bit 1 << (i + 2) set in mask keeps the i-th given value's field
         * (antiGhost, cScale, cOx, cOy, flat, allowRot, eq) from options; decodeMaxSide and
         * radiusMul are always kept.
         */
        @JvmStatic
        fun copy(options: StitchOptions, antiGhost: Boolean, cScale: Float, cOx: Float, cOy: Float,
                 flat: Boolean, allowRot: Boolean, eq: Boolean, mask: Int): StitchOptions =
            options.copy(
                antiGhost = if (mask and 4 != 0) options.antiGhost else antiGhost,
                cScale = if (mask and 8 != 0) options.cScale else cScale,
                cOx = if (mask and 16 != 0) options.cOx else cOx,
                cOy = if (mask and 32 != 0) options.cOy else cOy,
                flat = if (mask and 64 != 0) options.flat else flat,
                allowRot = if (mask and 128 != 0) options.allowRot else allowRot,
                eq = if (mask and 256 != 0) options.eq else eq,
            )
    }
}
