package unnamed

import com.lorvotix.microfocusstack.stacking.MicroscopeType

/**
 * The calibration and overlay settings of one image: the scale bar switch, the microscope optics
 * (type, eyepiece field number, objective, stereo zoom, auxiliary objective, manual image width in
 * µm), the field-of-view circle (scale and offset from the centre, auto-detection, black outer
 * mask) and the scale bar position as fractions of the image. Saved per image (`img_ov_`), per
 * project (`sess_micro_`) and as the default (`sb_*`).
 */
data class ImageState(
    @JvmField val scaleBarEnabled: Boolean = false,
    @JvmField val microscopeType: MicroscopeType = MicroscopeType.METALLOGRAPHIC,
    @JvmField val fieldNumber: Float = 20.0f,
    @JvmField val objectiveMag: Float = 10.0f,
    @JvmField val stereoZoom: Float = 2.0f,
    @JvmField val auxFactor: Float = 1.0f,
    @JvmField val manualWidth: Float = 2000.0f,
    @JvmField val scale: Float = 1.0f,
    @JvmField val offsetX: Float = 0.0f,
    @JvmField val offsetY: Float = 0.0f,
    @JvmField val autoDetect: Boolean = true,
    @JvmField val maskEnabled: Boolean = false,
    @JvmField val barX: Float = 0.8f,
    @JvmField val barY: Float = 0.9f,
) {
    companion object {
        /**
         * The copy the Java callers make: each set bit of mask (bit n for the n-th field) keeps
         * the field of state, each clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: ImageState, scaleBarEnabled: Boolean, microscopeType: MicroscopeType?, fieldNumber: Float,
            objectiveMag: Float, stereoZoom: Float, auxFactor: Float, manualWidth: Float, scale: Float,
            offsetX: Float, offsetY: Float, autoDetect: Boolean, maskEnabled: Boolean, barX: Float, barY: Float,
            mask: Int,
        ): ImageState = ImageState(
            if (mask and 1 != 0) state.scaleBarEnabled else scaleBarEnabled,
            if (mask and 2 != 0 || microscopeType == null) state.microscopeType else microscopeType,
            if (mask and 4 != 0) state.fieldNumber else fieldNumber,
            if (mask and 8 != 0) state.objectiveMag else objectiveMag,
            if (mask and 16 != 0) state.stereoZoom else stereoZoom,
            if (mask and 32 != 0) state.auxFactor else auxFactor,
            if (mask and 64 != 0) state.manualWidth else manualWidth,
            if (mask and 128 != 0) state.scale else scale,
            if (mask and 256 != 0) state.offsetX else offsetX,
            if (mask and 512 != 0) state.offsetY else offsetY,
            if (mask and 1024 != 0) state.autoDetect else autoDetect,
            if (mask and 2048 != 0) state.maskEnabled else maskEnabled,
            if (mask and 4096 != 0) state.barX else barX,
            if (mask and 8192 != 0) state.barY else barY,
        )

        @JvmStatic
        fun `copy$default`(
            state: ImageState, scaleBarEnabled: Boolean, microscopeType: MicroscopeType?, fieldNumber: Float,
            objectiveMag: Float, stereoZoom: Float, auxFactor: Float, manualWidth: Float, scale: Float,
            offsetX: Float, offsetY: Float, autoDetect: Boolean, maskEnabled: Boolean, barX: Float, barY: Float,
            mask: Int,
        ): ImageState = copy(
            state, scaleBarEnabled, microscopeType, fieldNumber, objectiveMag, stereoZoom, auxFactor, manualWidth,
            scale, offsetX, offsetY, autoDetect, maskEnabled, barX, barY, mask,
        )
    }
}
