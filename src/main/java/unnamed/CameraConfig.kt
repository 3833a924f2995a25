package unnamed

import android.util.Size

/**
 * What ProCameraController.chooseConfig found for the bound lens: the rear lenses on offer and the
 * one bound (bindingId is CameraLensInfo.getCameraId(), "logical:physical"), focus, exposure,
 * compensation and zoom ranges, the JPEG capture size, the preview buffer size, the chosen and
 * offered recorder sizes, the recording frame rates and the sensor orientation.
 */
data class CameraConfig(
    @JvmField val cameras: List<CameraLensInfo>,
    @JvmField val bindingId: String,
    @JvmField val cameraId: String,
    @JvmField val physicalCameraId: String?,
    @JvmField val supportsAf: Boolean,
    @JvmField val minFocusDistance: Float,
    @JvmField val supportsOis: Boolean,
    @JvmField val supportsAeManual: Boolean,
    @JvmField val isoMin: Int,
    @JvmField val isoMax: Int,
    @JvmField val exposureMin: Long,
    @JvmField val exposureMax: Long,
    @JvmField val compensationMin: Int,
    @JvmField val compensationMax: Int,
    @JvmField val compensationStep: Float,
    @JvmField val minZoom: Float,
    @JvmField val maxZoom: Float,
    @JvmField val captureSize: Size,
    @JvmField val previewBufferSize: Size,
    @JvmField val videoSize: Size,
    @JvmField val outputSizes: List<Size>,
    @JvmField val fpsSteps: List<Int>,
    @JvmField val sensorOrientation: Int,
)
