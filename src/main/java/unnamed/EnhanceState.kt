package unnamed

import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset

/**
 * Tone settings of an image, applied live in the preview and baked into the saved result:
 * exposure, contrast, gamma, shadow lift, highlight suppression, saturation, colour temperature,
 * sharpening, HDR clarity, the false-colour heat map and the preset they came from.
 */
data class EnhanceState(
    @JvmField val exposure: Float = 0.0f,
    @JvmField val contrast: Float = 1.0f,
    @JvmField val gamma: Float = 1.0f,
    @JvmField val shadows: Float = 0.0f,
    @JvmField val highlights: Float = 0.0f,
    @JvmField val saturation: Float = 1.0f,
    @JvmField val temperature: Float = 0.0f,
    @JvmField val sharpness: Float = 0.0f,
    @JvmField val hdrClarity: Float = 0.0f,
    @JvmField val falseColor: Boolean = false,
    @JvmField val preset: ImageEnhancePreset = ImageEnhancePreset.ORIGINAL,
) {
    /**
     * The presets' form: bit n of mask set means the n-th field keeps its default. The eight
     * values are exposure, contrast, gamma, shadows, highlights and saturation, then the first two
     * of temperature, sharpness and HDR clarity that are not defaulted. A cleared bit 9 turns the
     * false colour on.
     */
    constructor(
        v0: Float, v1: Float, v2: Float, v3: Float, v4: Float, v5: Float, v6: Float, v7: Float,
        preset: ImageEnhancePreset?, mask: Int,
    ) : this(
        if (mask and 1 != 0) 0.0f else v0,
        if (mask and 2 != 0) 1.0f else v1,
        if (mask and 4 != 0) 1.0f else v2,
        if (mask and 8 != 0) 0.0f else v3,
        if (mask and 16 != 0) 0.0f else v4,
        if (mask and 32 != 0) 1.0f else v5,
        tail(v6, v7, mask, 0),
        tail(v6, v7, mask, 1),
        tail(v6, v7, mask, 2),
        mask and 512 == 0,
        if (mask and 1024 != 0 || preset == null) ImageEnhancePreset.ORIGINAL else preset,
    )

    /** True when the state changes nothing, so the image can be used as it is. */
    fun isNeutral(): Boolean =
        exposure == 0.0f && contrast == 1.0f && gamma == 1.0f && shadows == 0.0f && highlights == 0.0f &&
            saturation == 1.0f && temperature == 0.0f && sharpness == 0.0f && hdrClarity == 0.0f && !falseColor

    /**
     * The part of a saved result's name that records the tone: the preset for the one-tap HDR,
     * micro-enhance and high-contrast looks, "调色" for any other adjustment. The store reads these
     * words back into the result's label.
     */
    fun suffix(): String = when (preset) {
        ImageEnhancePreset.HDR -> "_HDR"
        ImageEnhancePreset.MICRO_ENHANCE -> "_显微增强"
        ImageEnhancePreset.HIGH_CONTRAST -> "_高反差"
        else -> "_调色"
    }

    private companion object {
        private val TAIL_DEFAULTS = floatArrayOf(0.0f, 0.0f, 0.0f)

        /** Value of tail field k (temperature, sharpness, HDR clarity) from the two tail values. */
        fun tail(v6: Float, v7: Float, mask: Int, k: Int): Float {
            if (mask and (64 shl k) != 0) return TAIL_DEFAULTS[k]
            var slot = 0
            for (i in 0 until k) if (mask and (64 shl i) == 0) slot++
            return when (slot) { 0 -> v6; 1 -> v7; else -> TAIL_DEFAULTS[k] }
        }
    }
}
