package unnamed

import com.lorvotix.microfocusstack.stacking.MicroscopeType

/**
 * The short summary of a draft's microscope parameters shown beside its image count: the microscope
 * type's label and the values that set its scale (objective and eyepiece FN, stereo and auxiliary
 * zoom, or the manually measured field width).
 */
object ScaleFormatter {
    @JvmStatic
    fun describe(state: ImageState): String = when (state.microscopeType) {
        MicroscopeType.METALLOGRAPHIC ->
            "${state.microscopeType.label} · ${number(state.objectiveMag)}x · FN ${number(state.fieldNumber)}"
        MicroscopeType.STEREO ->
            "${state.microscopeType.label} · ${number(state.stereoZoom)}x × ${number(state.auxFactor)}x"
        MicroscopeType.MANUAL_FOV ->
            "${state.microscopeType.label} · ${number(state.manualWidth)} μm"
    }

    /** 10.0 as "10", 2.5 as "2.5". */
    private fun number(value: Float): String =
        if (value == Math.floor(value.toDouble()).toFloat()) value.toInt().toString() else value.toString()
}
