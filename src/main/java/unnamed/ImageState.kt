package unnamed

import com.lorvotix.microfocusstack.stacking.MicroscopeType

/**
 * The calibration and overlay state of the image on the workbench: whether the scale bar shows,
 * the microscope optics (type, eyepiece field number, objective, stereo zoom, auxiliary objective,
 * manual whole-image width in µm), the field-of-view circle (radius scale and centre offset from
 * the detected circle, shown, black mask outside it) and the scale bar position as fractions of
 * the image. Saved as `sb_*` (optics and bar position), `sess_micro_<id>` and `img_ov_<hash>`.
 */
data class ImageState(
    @JvmField val scaleBarOn: Boolean = false,
    @JvmField val microscopeType: MicroscopeType = MicroscopeType.METALLOGRAPHIC,
    @JvmField val fieldNumber: Float = 20.0f,
    @JvmField val objectiveMag: Float = 10.0f,
    @JvmField val stereoZoom: Float = 2.0f,
    @JvmField val auxFactor: Float = 1.0f,
    @JvmField val manualWidth: Float = 2000.0f,
    @JvmField val overlayScale: Float = 1.0f,
    @JvmField val overlayX: Float = 0.0f,
    @JvmField val overlayY: Float = 0.0f,
    @JvmField val overlayOn: Boolean = true,
    @JvmField val overlayFlag: Boolean = false,
    @JvmField val barX: Float = 0.8f,
    @JvmField val barY: Float = 0.9f,
) {
    companion object {
        /** copy() for the Java callers: a set bit i of mask keeps field i of state. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: ImageState, scaleBarOn: Boolean, microscopeType: MicroscopeType?, fieldNumber: Float,
            objectiveMag: Float, stereoZoom: Float, auxFactor: Float, manualWidth: Float, overlayScale: Float,
            overlayX: Float, overlayY: Float, overlayOn: Boolean, overlayFlag: Boolean, barX: Float, barY: Float,
            mask: Int,
        ): ImageState = ImageState(
            if (mask and 1 != 0) state.scaleBarOn else scaleBarOn,
            if (mask and 2 != 0 || microscopeType == null) state.microscopeType else microscopeType,
            if (mask and 4 != 0) state.fieldNumber else fieldNumber,
            if (mask and 8 != 0) state.objectiveMag else objectiveMag,
            if (mask and 16 != 0) state.stereoZoom else stereoZoom,
            if (mask and 32 != 0) state.auxFactor else auxFactor,
            if (mask and 64 != 0) state.manualWidth else manualWidth,
            if (mask and 128 != 0) state.overlayScale else overlayScale,
            if (mask and 256 != 0) state.overlayX else overlayX,
            if (mask and 512 != 0) state.overlayY else overlayY,
            if (mask and 1024 != 0) state.overlayOn else overlayOn,
            if (mask and 2048 != 0) state.overlayFlag else overlayFlag,
            if (mask and 4096 != 0) state.barX else barX,
            if (mask and 8192 != 0) state.barY else barY,
        )
    }
}
