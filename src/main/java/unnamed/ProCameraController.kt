/*
 * Runs one back-facing Camera2 camera for preview, JPEG stills, sharpness-picked bursts and
 * MediaRecorder video, with camera callbacks delivered on one background handler thread.
 * openCamera lists the logical and physical back lenses, picks one, turns its characteristics into
 * a CameraConfig through chooseConfig, sizes the preview texture and a JPEG ImageReader, and then
 * opens the device. createPreviewSession builds a session over the preview and reader surfaces,
 * and the recording methods swap it for a preview-plus-recorder session and back again. Every
 * request takes its 3A, colour and zoom values from applyRequestSettings, which reads the shared
 * settings and configFlow. Settings changes are merged through scheduleUpdate into one rebuild of
 * the repeating request.
 */
package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.MeteringRectangle
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.RggbChannelVector
import android.hardware.camera2.params.SessionConfiguration
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.Surface
import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode
import unnamed.CameraStateCallback.PreviewCaptureCallback
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Camera2 controller: camera enumeration, preview, still capture and video recording.
 */
class ProCameraController(val context: Context) {
    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * Holds the onConfigured callback from the last openCamera call, so updateSettings can reopen
     * the camera with the same callback when the resolution preset changes.
     */
    @JvmField var listener: ((Size, Int) -> Unit)? = null

    /**
     * Created on the first openCamera call and reused by later reopens; only release quits it and
     * clears handler. Camera, session, reader and capture callbacks are all posted to its looper.
     */
    var backgroundThread: HandlerThread? = null
    @JvmField var handler: Handler? = null

    @JvmField var cameraDevice: CameraDevice? = null
    /**
     * Replaced each time the output surface set changes. It is null between a close and the next
     * onConfigured, and during that time updateRunnable, captureStill and startVideoRecording do
     * nothing or return early.
     */
    @JvmField var captureSession: CameraCaptureSession? = null
    @JvmField var previewSurface: Surface? = null
    @JvmField var surfaceTexture: SurfaceTexture? = null
    /**
     * JPEG reader at captureSize holding up to 5 images. It is created in openCamera and closed in
     * closeCamera. Its surface is an output of the preview session only, not of the recording
     * session.
     */
    var imageReader: ImageReader? = null

    /**
     * mediaRecorder and outputDescriptor are set together once a recording session is being built,
     * and releaseRecorder clears both, closing the descriptor.
     */
    var mediaRecorder: MediaRecorder? = null
    var outputDescriptor: ParcelFileDescriptor? = null
    /**
     * Set to true only after recorder.start() succeeds. While true, requests use TEMPLATE_RECORD,
     * OIS is switched off, and captureStill and a second startVideoRecording are refused.
     */
    var recording = false
    /**
     * The frame rate chosen by startVideoRecording. updateRunnable reuses it, so a settings change
     * during recording keeps the same fixed AE frame-rate range.
     */
    private var recordingFps = 30

    /**
     * Characteristics of the selected physical lens, or of the logical camera when no physical
     * lens is chosen or its lookup fails. It feeds the AF/AE metering regions, focusRegionAt and
     * the crop zoom used before Android R.
     */
    var cameraCharacteristics: CameraCharacteristics? = null

    /**
     * 物理摄像头 ID；非空时会话输出通过 OutputConfiguration.setPhysicalCameraId 绑定到该镜头
     */
    var physicalCameraId: String? = null

    /**
     * true 时预览尺寸的宽高比跟随所选视频尺寸，否则跟随拍照尺寸
     */
    var aspectFromPreview = false

    /**
     * 首选的视频尺寸；当前镜头支持时沿用
     */
    @JvmField var selectedSize: Size? = null

    @JvmField var pending = false

    @JvmField var enabled = false

    @JvmField var lastTimestamp = 0L

    @JvmField var fpsRanges: ((Float) -> Unit)? = null

    /**
     * 手动色温白平衡使用的缓存色彩校正矩阵和 RGGB 增益
     */
    @Volatile
    @JvmField var colorTransform: ColorSpaceTransform? = null

    /**
     * When this is null, the manual-Kelvin path scales base gains of 1.8 for red, 1 for both
     * greens and 1.6 for blue.
     */
    @Volatile
    @JvmField var colorGains: RggbChannelVector? = null

    /**
     * AF 状态；连拍前在扫描中时等待其结束
     */
    @Volatile
    @JvmField var afState = CameraMetadata.CONTROL_AF_STATE_INACTIVE

    /**
     * Stays 90 until openCamera reads SENSOR_ORIENTATION. It drives JPEG_ORIENTATION, the recorder
     * orientation hint and the tap rotation in focusRegionAt.
     */
    var sensorOrientation = 90

    /**
     * Replaced as a whole by openCamera, updateSettings and setManualFocus. applyRequestSettings
     * copies it into a local once, so a single request never mixes two settings objects.
     */
    @JvmField var settings = ProCameraSettings()
    /**
     * True from the post in scheduleUpdate until updateRunnable starts, so several quick changes
     * lead to only one queued rebuild.
     */
    val updateScheduled = AtomicBoolean(false)

    // Re-applies the current settings as the repeating request
    val updateRunnable = Runnable {
        // Cleared before the request is built, so a change that lands while this run is building
        // its request queues another run instead of being lost.
        updateScheduled.set(false)
        // With no device, session or preview surface the run quietly ends. The onConfigured of
        // createPreviewSession calls scheduleUpdate again, so changes made meanwhile are applied
        // once a session exists.
        val device = cameraDevice ?: return@Runnable
        val session = captureSession ?: return@Runnable
        val preview = previewSurface ?: return@Runnable
        try {
            val builder = device.createCaptureRequest(
                if (recording) CameraDevice.TEMPLATE_RECORD else CameraDevice.TEMPLATE_PREVIEW
            )
            builder.addTarget(preview)
            if (recording) {
                // The recorder surface is added only while recording, which matches the recording
                // session's outputs. The preview session has the reader surface instead, and that
                // surface is never a target of the repeating request.
                mediaRecorder?.let { builder.addTarget(it.surface) }
            }
            applyRequestSettings(builder, skipFocus = false, highQuality = false)
            if (recording) {
                // Pins AE to the recording rate. For example, recordingFps 60 gives Range(60, 60),
                // which overrides any range applyRequestSettings may have left.
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(recordingFps, recordingFps))
            }
            session.setRepeatingRequest(builder.build(), captureCallback, handler)
        } catch (e: Exception) {
            // A failure is only logged and is not retried until the next scheduleUpdate call.
            Log.w("ProCameraController", "Repeating request update failed", e)
        }
    }

    // 对外状态流：相机配置、锁定状态和错误信息
    @JvmField val configFlow = MutableStateFlow(
        CameraConfig(
            cameras = emptyList(),
            bindingId = "",
            cameraId = "",
            physicalCameraId = null,
            supportsAf = false, minFocusDistance = 0f, supportsOis = false,
            supportsAeManual = false, isoMin = 100, isoMax = 3200,
            exposureMin = 1_000_000L, exposureMax = 200_000_000L,
            compensationMin = -12, compensationMax = 12,
            compensationStep = 1f/3f, minZoom = 1f, maxZoom = 4f,
            captureSize = Size(1920, 1080),
            previewBufferSize = Size(1920, 1080),
            videoSize = Size(3840, 2160),
            outputSizes = listOf(Size(3840, 2160), Size(1920, 1080)),
            fpsSteps = listOf(30),
            sensorOrientation = 90
        )
    )
    /**
     * configFlow stays at its initial values until openCamera publishes the result of
     * chooseConfig. openCamera and updateSettings read bindingId and cameras back from it to find
     * the current lens again.
     */
    val configState: StateFlow<CameraConfig> = configFlow.asStateFlow()

    @JvmField val lockFlow = MutableStateFlow(ExposureInfo(0, 0L, 0f, "MF 锁定"))
    val lockState: StateFlow<ExposureInfo> = lockFlow.asStateFlow()

    /**
     * null means no error. openCamera clears it at the start and sets a message when no back lens
     * exists or opening throws; release clears it.
     */
    @JvmField val errorFlow = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = errorFlow.asStateFlow()

    /**
     * One callback instance serves both the preview and the recording repeating requests.
     */
    @JvmField val captureCallback = PreviewCaptureCallback(this)

    /**
     * Builds a MediaRecorder that takes frames from a Surface and writes into descriptor. It calls
     * the setters in the order MediaRecorder requires: source, then format, file, encoder, size,
     * rate and bitrate, then prepare. On any exception it returns null, so startVideoRecording can
     * retry with another codec.
     */
    fun createRecorder(
        descriptor: ParcelFileDescriptor,
        size: Size,
        fps: Int,
        bitRate: Int,
        useHevc: Boolean,
    ): MediaRecorder? {
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
        return try {
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(
                if (useHevc) MediaRecorder.OutputFormat.MPEG_4
                else MediaRecorder.OutputFormat.MPEG_4
            )
            recorder.setOutputFile(descriptor.fileDescriptor)
            recorder.setVideoEncoder(
                if (useHevc) MediaRecorder.VideoEncoder.HEVC
                else MediaRecorder.VideoEncoder.H264
            )
            recorder.setVideoSize(size.width, size.height)
            recorder.setVideoFrameRate(fps)
            recorder.setVideoEncodingBitRate(bitRate)
            // The orientation hint is stored as rotation metadata in the MP4 container; the
            // encoded frames themselves are not rotated.
            recorder.setOrientationHint(sensorOrientation)
            recorder.prepare()
            recorder
        } catch (e: Exception) {
            Log.w(
                "ProCameraController",
                "MediaRecorder prepare failed (hevc=$useHevc, ${size.width}x${size.height}@$fps): ${e.message}"
            )
            // The half-built recorder is reset and released before returning null. Errors during
            // that cleanup are swallowed so the null still reaches the caller.
            try {
                recorder.reset()
                recorder.release()
            } catch (_: Exception) {}
            null
        }
    }

    /**
     * Writes stabilisation, focus, exposure, white balance and zoom into builder from one snapshot
     * of configFlow and settings. The repeating preview request, the recording request and the
     * still request all use it. skipFocus leaves the AF keys untouched (every caller here passes
     * false). highQuality picks HIGH_QUALITY colour correction for stills and FAST otherwise.
     */
    fun applyRequestSettings(builder: CaptureRequest.Builder, skipFocus: Boolean, highQuality: Boolean) {
        val config = configFlow.value
        val current = settings
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        // Video stabilisation is always off. OIS is on only when the lens supports it and no
        // recording is running.
        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF)
        builder.set(
            CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
            if (config.supportsOis && !recording) CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON
            else CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF
        )
        if (!skipFocus) {
            // Manual focus needs both the settings flag and supportsAf; otherwise continuous AF is
            // used. The distance is clamped to 0..minFocusDistance diopters, so a request of 12 on
            // a lens with a minimum of 10 sends 10.
            if (current.manualFocusEnabled && config.supportsAf) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
                builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, current.focusDistanceDiopters.coerceIn(0f, config.minFocusDistance))
            } else {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                // An IDLE trigger keeps continuous AF from being sent a one-shot start or cancel
                // on every repeating request.
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
                // 中心区域对焦（38%..62%，至少 64 像素）
                val chars = cameraCharacteristics
                var afRegion: MeteringRectangle? = null
                if (chars != null && (chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0) > 0) {
                    val active = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                    if (active != null) {
                        val width = active.width().toFloat()
                        val height = active.height().toFloat()
                        // On a 4000x3000 active array the AF box is (1520, 1140)-(2480, 1860) with
                        // weight 1000. The 64-pixel floor only takes effect on arrays narrower
                        // than about 267 pixels, where 24% is under 64.
                        val left = (width * 0.38f).toInt()
                        val top = (0.38f * height).toInt()
                        val right = (width * 0.62f).toInt().coerceAtLeast(left + 64)
                        val bottom = (height * 0.62f).toInt().coerceAtLeast(top + 64)
                        afRegion = MeteringRectangle(Rect(left, top, right, bottom), 1000)
                    }
                }
                if (afRegion != null) {
                    builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(afRegion))
                }
            }
        }
        // Manual exposure needs both the settings flag and supportsAeManual. ISO and shutter are
        // clamped to the config ranges, so ISO 25600 becomes 12800 because chooseConfig caps
        // isoMax there.
        if (current.manualExposureEnabled && config.supportsAeManual) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)
            builder.set(CaptureRequest.CONTROL_AE_LOCK, false)
            builder.set(CaptureRequest.SENSOR_SENSITIVITY, current.iso.coerceIn(config.isoMin, config.isoMax))
            builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, current.shutterSpeedNs.coerceIn(config.exposureMin, config.exposureMax))
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            // Under auto exposure the lock comes from settings, precapture stays idle, and EV is
            // clamped to the compensation range, for example -20 becomes -12.
            builder.set(CaptureRequest.CONTROL_AE_LOCK, current.aeLocked)
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
            builder.set(
                CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                current.evCompensation.coerceIn(config.compensationMin, config.compensationMax)
            )
            // 中心区域测光（30%..70%，至少 64 像素）
            val chars = cameraCharacteristics
            var aeRegion: MeteringRectangle? = null
            if (chars != null && (chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0) > 0) {
                val active = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                if (active != null) {
                    val width = active.width().toFloat()
                    val height = active.height().toFloat()
                    // On a 4000x3000 array the AE box is (1200, 900)-(2800, 2100), which is wider
                    // than the AF box.
                    val left = (width * 0.3f).toInt()
                    val top = (0.3f * height).toInt()
                    val right = (width * 0.7f).toInt().coerceAtLeast(left + 64)
                    val bottom = (height * 0.7f).toInt().coerceAtLeast(top + 64)
                    aeRegion = MeteringRectangle(Rect(left, top, right, bottom), 1000)
                }
            }
            if (aeRegion != null) {
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(aeRegion))
            }
        }
        // colorMode applies to the auto and preset white-balance modes. The manual-Kelvin fallback
        // without a matrix always uses FAST.
        val colorMode = if (highQuality) {
            CaptureRequest.COLOR_CORRECTION_MODE_HIGH_QUALITY
        } else {
            CaptureRequest.COLOR_CORRECTION_MODE_FAST
        }
        when (current.wbMode) {
            WhiteBalanceMode.AUTO -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
            }
            // LOCKED keeps AWB in auto but frozen at its current gains. openCamera turns LOCKED
            // into AUTO so a freshly opened lens does not start frozen.
            WhiteBalanceMode.LOCKED -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, true)
            }
            WhiteBalanceMode.DAYLIGHT -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
            }
            WhiteBalanceMode.CLOUDY -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
            }
            WhiteBalanceMode.INCANDESCENT -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
            }
            WhiteBalanceMode.FLUORESCENT -> {
                builder.set(CaptureRequest.COLOR_CORRECTION_MODE, colorMode)
                builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT)
                builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
            }
            WhiteBalanceMode.MANUAL_KELVIN -> {
                val transform = colorTransform
                if (transform != null) {
                    builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF)
                    builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
                    // With a cached matrix, AWB is switched off and both the transform and the
                    // gains are supplied by hand.
                    builder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX)
                    builder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, transform)
                    // 以 5200K 为中心按色温偏移调整红/蓝增益
                    val gains = colorGains
                    // Kelvin is clamped to 2800..8000, so shift lies in -1..1. Example at 3000K:
                    // shift -0.786, scaled -0.33, redScale 0.67 and blueScale 1.33, which gives
                    // red 1.8*0.67=1.21 and blue 1.6*1.33=2.13 with the default gains. At 2800K
                    // the raw scale 0.58 is raised to 0.6.
                    val shift = (current.wbKelvin.coerceIn(2800, 8000) - 5200f) / 2800f
                    val red = gains?.red ?: 1.8f
                    val greenEven = gains?.greenEven ?: 1f
                    val greenOdd = gains?.greenOdd ?: 1f
                    val blue = gains?.blue ?: 1.6f
                    val scaledShift = shift * 0.42f
                    val redScale = (scaledShift + 1f).coerceIn(0.6f, 1.55f)
                    val blueScale = (1f - scaledShift).coerceIn(0.6f, 1.55f)
                    builder.set(
                        CaptureRequest.COLOR_CORRECTION_GAINS,
                        RggbChannelVector(
                            (red * redScale).coerceIn(0.5f, 4f),
                            greenEven.coerceIn(0.8f, 1.5f),
                            greenOdd.coerceIn(0.8f, 1.5f),
                            (blue * blueScale).coerceIn(0.5f, 4f)
                        )
                    )
                } else {
                    // 没有缓存矩阵时退回最接近色温的预设
                    val kelvin = current.wbKelvin
                    // Thresholds map 3000K to incandescent, 4000K to fluorescent, 5500K to
                    // daylight and 6500K to cloudy daylight.
                    val preset = when {
                        kelvin < 3400 -> CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT
                        kelvin < 4800 -> CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT
                        kelvin < 6000 -> CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT
                        else -> CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT
                    }
                    builder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_FAST)
                    builder.set(CaptureRequest.CONTROL_AWB_MODE, preset)
                    builder.set(CaptureRequest.CONTROL_AWB_LOCK, false)
                }
            }
        }
        // From Android R the zoom ratio key is set and the method returns early. Older versions
        // emulate zoom with a centred crop of the active array.
        val zoom = current.zoomRatio.coerceIn(config.minZoom, config.maxZoom)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom)
            return
        }
        val active = cameraCharacteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        if (active != null && zoom > 1f) {
            // Example: a 4000x3000 array at 2x gives a 2000x1500 crop at (1000, 750)-(3000, 2250).
            // At zoom 1 or below no crop is set.
            val cropWidth = (active.width() / zoom).toInt()
            val cropHeight = (active.height() / zoom).toInt()
            val left = (active.width() - cropWidth) / 2
            val top = (active.height() - cropHeight) / 2
            builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, cropWidth + left, cropHeight + top))
        }
    }

    /**
     * 将归一化的视图坐标换算为传感器上的对焦区域；不支持 AF 区域时返回 null
     */
    fun focusRegionAt(x: Float, y: Float): MeteringRectangle? {
        // Returns null when there are no characteristics, AF regions are unsupported or the active
        // array is unknown. Otherwise it maps a normalised tap to a weight-1000 box kept inside
        // the active array; the caller decides how to use the result.
        val chars = cameraCharacteristics ?: return null
        if ((chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: 0) <= 0) return null
        val active = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return null
        val nx = x.coerceIn(0f, 1f)
        val ny = y.coerceIn(0f, 1f)
        // 按传感器方向旋转坐标
        val (sensorX, sensorY) = when (sensorOrientation) {
            // Rotates view coordinates into sensor coordinates. With orientation 90, a tap at
            // (0.25, 0.5) maps to sensor (0.5, 0.75).
            90 -> Pair(ny, 1f - nx)
            180 -> Pair(1f - nx, 1f - ny)
            270 -> Pair(1f - ny, nx)
            else -> Pair(nx, ny)
        }
        val centerX = (sensorX * active.width()).toInt()
        val centerY = (sensorY * active.height()).toInt()
        // The box half-size is 8% of each side, with a floor of 60 pixels; a 4000x3000 array gives
        // a 640x480 box.
        val halfWidth = (active.width() * 0.08f).toInt().coerceAtLeast(60)
        val halfHeight = (active.height() * 0.08f).toInt().coerceAtLeast(60)
        // Left and top are clamped so the whole box stays on the sensor. A tap at sensor x 0.02 on
        // 4000 pixels gives centre 80, left -240, clamped to 0, with right 640.
        val left = (centerX - halfWidth).coerceIn(0, (active.width() - halfWidth * 2).coerceAtLeast(0))
        val top = (centerY - halfHeight).coerceIn(0, (active.height() - halfHeight * 2).coerceAtLeast(0))
        val rect = Rect(
            left,
            top,
            (halfWidth * 2 + left).coerceAtMost(active.width()),
            (halfHeight * 2 + top).coerceAtMost(active.height())
        )
        return MeteringRectangle(rect, 1000)
    }

    /**
     * Works out every size, range and capability flag for one lens from its characteristics and
     * the resolution preset. Apart from the arguments it reads only selectedSize,
     * aspectFromPreview and sensorOrientation, and it changes no state.
     */
    fun chooseConfig(
        lens: CameraLensInfo,
        characteristics: CameraCharacteristics,
        cameras: List<CameraLensInfo>,
        preset: CaptureResolutionPreset,
    ): CameraConfig {
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        var previewSizes: List<Size> = map?.getOutputSizes(SurfaceTexture::class.java)?.toList() ?: emptyList()
        val jpegSizes: List<Size> = map?.getOutputSizes(ImageFormat.JPEG)?.toList() ?: emptyList()
        val recorderSizes: List<Size> = map?.getOutputSizes(MediaRecorder::class.java)?.toList() ?: emptyList()

        // 预设像素上限内最大的 JPEG 尺寸，否则取最小的
        val captureSize = jpegSizes
            .filter { it.height.toLong() * it.width <= preset.maxPixels }
            .maxByOrNull { it.width.toLong() * it.height }
            ?: jpegSizes.minByOrNull { it.width.toLong() * it.height }
            ?: Size(1920, 1440)
        // Heights are floored at 1 here and in the later aspect checks, so a zero-height size
        // cannot divide by zero.
        var aspect = captureSize.width.toFloat() / captureSize.height.toFloat().coerceAtLeast(1f)

        // Video candidates must lie between 1440x1080 and 7680x4320, with duplicate dimensions
        // removed.
        val videoCandidates = recorderSizes
            .filter { it.width >= 1440 && it.height >= 1080 && it.width <= 7680 && it.height <= 4320 }
            .distinctBy { "${it.width}x${it.height}" }
        // Sizes within 0.04 of the capture aspect come first. For a 4:3 photo, 1440x1080 (1.333)
        // matches while 3840x2160 (1.778) goes to otherVideo. Up to three of each are kept,
        // largest first, and an empty list becomes 1920x1080.
        val matchingVideo = videoCandidates
            .filter { abs(it.width.toFloat() / it.height.toFloat().coerceAtLeast(1f) - aspect) < 0.04f }
            .sortedByDescending { it.width.toLong() * it.height }
        val otherVideo = videoCandidates
            .filter { size -> matchingVideo.none { it.width == size.width && it.height == size.height } }
            .sortedByDescending { it.width.toLong() * it.height }
        val combined = matchingVideo.take(3) + otherVideo.take(3)
        val outputSizes = if (combined.isEmpty()) listOf(Size(1920, 1080)) else combined

        // selectedSize is kept only if it is among the offered sizes. Otherwise the largest aspect
        // match is used, then 3840x2160, then the first offered size.
        val current = selectedSize
        val videoSize = current?.takeIf { p -> outputSizes.any { it.width == p.width && it.height == p.height } }
            ?: matchingVideo.firstOrNull()
            ?: outputSizes.firstOrNull { it.width == 3840 && it.height == 2160 }
            ?: outputSizes.first()

        if (aspectFromPreview) {
            aspect = videoSize.width.toFloat() / videoSize.height.toFloat().coerceAtLeast(1f)
        }

        // Preview buffers are limited to sizes up to 1920 on both sides when any exist. Among
        // those, the largest within 0.03 of the aspect wins, for example 1920x1080 over 1280x720
        // for 16:9.
        val smallPreviews = previewSizes.filter { it.width <= 1920 && it.height <= 1920 }
        if (smallPreviews.isNotEmpty()) {
            previewSizes = smallPreviews
        }
        val aspectPreviews = previewSizes
            .filter { abs(it.width.toFloat() / it.height.toFloat().coerceAtLeast(1f) - aspect) < 0.03f }
        val previewBufferSize = (if (aspectPreviews.isNotEmpty()) aspectPreviews else previewSizes)
            .maxByOrNull { it.width * it.height }
            ?: Size(1440, 1080)

        // If the duration lookup throws, it stays 0, and 60 fps then depends only on the AE
        // ranges. 17.5 ms is about 57 fps, so a 16.6 ms minimum qualifies.
        var minFrameDuration = 0L
        if (map != null) {
            try {
                minFrameDuration = map.getOutputMinFrameDuration(MediaRecorder::class.java, videoSize)
            } catch (_: Exception) {}
        }
        val fpsRangeList = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.toList()
            ?: emptyList()
        // 60fps：最小帧间隔不超过 17.5ms，或存在上限 >= 60 的 AE 帧率范围
        val supports60 = minFrameDuration in 1L..17_500_000L || fpsRangeList.any { it.upper >= 60 }
        val fpsSteps = buildList {
            add(30)
            if (supports60) add(60)
        }

        val minFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f
        val afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: IntArray(0)
        // A minimum focus distance of 0 marks a fixed-focus lens, so manual focus also needs AF
        // mode OFF to be listed.
        val supportsAf = minFocusDistance > 0f && afModes.contains(CameraMetadata.CONTROL_AF_MODE_OFF)
        val oisModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION) ?: IntArray(0)
        val supportsOis = oisModes.contains(CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON)
        val isoRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
        val exposureRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
        val aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) ?: IntArray(0)
        // Manual exposure needs both the ISO and exposure-time ranges plus AE mode OFF.
        val supportsAeManual = isoRange != null && exposureRange != null && aeModes.contains(CameraMetadata.CONTROL_AE_MODE_OFF)
        val compensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
        val compensationStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)

        // 变焦上限不超过 8x
        val (minZoom, maxZoom) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without a zoom-ratio range the maximum digital zoom is used, defaulting to 4 and
            // capped at 8, with a minimum of 1.
            val zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
            if (zoomRange != null) {
                Pair(zoomRange.lower, zoomRange.upper.coerceAtMost(8f))
            } else {
                Pair(1f, (characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 4f).coerceAtMost(8f))
            }
        } else {
            Pair(1f, (characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 4f).coerceAtMost(8f))
        }

        // The published limits are clamped: isoMax is at most 12800, and exposure lies between 0.1
        // ms and 250 ms. A 13 µs..32 s sensor range therefore becomes 100_000..250_000_000 ns.
        return CameraConfig(
            cameras = cameras,
            bindingId = lens.cameraId,
            cameraId = lens.logicalCameraId,
            physicalCameraId = lens.physicalCameraId,
            supportsAf = supportsAf,
            minFocusDistance = minFocusDistance,
            supportsOis = supportsOis,
            supportsAeManual = supportsAeManual,
            isoMin = isoRange?.lower ?: 100,
            isoMax = (isoRange?.upper ?: 3200).coerceAtMost(12800),
            exposureMin = (exposureRange?.lower ?: 100_000L).coerceAtLeast(100_000L),
            exposureMax = (exposureRange?.upper ?: 250_000_000L).coerceAtMost(250_000_000L),
            compensationMin = compensationRange?.lower ?: -12,
            compensationMax = compensationRange?.upper ?: 12,
            compensationStep = compensationStep?.toFloat() ?: 1f/3f,
            minZoom = minZoom,
            maxZoom = maxZoom,
            captureSize = captureSize,
            previewBufferSize = previewBufferSize,
            videoSize = videoSize,
            outputSizes = outputSizes,
            fpsSteps = fpsSteps,
            sensorOrientation = sensorOrientation
        )
    }

    /**
     * Picks a back lens, publishes its CameraConfig, prepares the preview surface and JPEG reader,
     * and starts the asynchronous device open. The session is created later, after the device is
     * available. Any previous device, session and reader are closed first, but only once a lens
     * has been found.
     */
    fun openCamera(
        texture: SurfaceTexture,
        initSettings: ProCameraSettings,
        selected: CameraLensInfo?,
        onConfigured: (Size, Int) -> Unit,
    ) {
        // The thread is created once and reused by later reopens; only release quits it.
        if (backgroundThread == null) {
            val thread = HandlerThread("ProCameraBg")
            thread.start()
            backgroundThread = thread
            val looper: Looper = backgroundThread!!.looper
            handler = Handler(looper)
        }
        surfaceTexture = texture
        // AE lock and locked white balance are not carried into a newly opened camera. LOCKED
        // falls back to AUTO.
        // Mask 524151 keeps every field but aeLocked (bit 3) and wbMode (bit 7).
        settings = ProCameraSettings.copy(
            initSettings, false, 0f, false, false, 0, 0L, 0,
            if (initSettings.wbMode == WhiteBalanceMode.LOCKED) WhiteBalanceMode.AUTO else initSettings.wbMode,
            0, 0f, null, false, 0f, null, false, false, false, 0f, 0, 524151
        )
        // The callback is stored so updateSettings can reopen with it later.
        listener = onConfigured
        errorFlow.value = null

        val allCamera = ArrayList<CameraLensInfo>()

        try {
            // Removes duplicates by cameraId across logical and physical entries; the first
            // occurrence wins.
            val seenIds = LinkedHashSet<String>()
            val ids = cameraManager.cameraIdList

            for (id in ids) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                // Cameras without a reported facing are skipped, and only back-facing ones are
                // listed.
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: continue
                if (facing != CameraCharacteristics.LENS_FACING_BACK) continue

                // 获取焦距信息
                val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                // Uses the first listed focal length, or 0 when none is reported. Display names
                // omit the millimetre value for 0.
                val focalLength = focalLengths?.getOrNull(0) ?: 0f

                val displayName = if (focalLength > 0f) {
                    String.format("自动主摄 #$id (%.1fmm)", focalLength)
                } else {
                    "自动主摄 #$id"
                }
                val lensType = "自动#$id"
                val logical = CameraLensInfo(
                    id,
                    null,
                    displayName,
                    lensType,
                    focalLength,
                )
                if (seenIds.add(logical.cameraId)) {
                    allCamera += logical
                }

                // 物理镜头（API 28+）
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) continue

                // Physical lenses are listed only from Android P. Each logical entry is followed
                // by its own physical lenses.
                val physicalIds = characteristics.physicalCameraIds
                val group = ArrayList<CameraLensInfo>()
                for (pid in physicalIds) {
                    try {
                        val physChar = cameraManager.getCameraCharacteristics(pid)
                        val physFacing = physChar.get(CameraCharacteristics.LENS_FACING)
                        // A physical lens with unknown facing is kept, and one that is known not
                        // to face back is skipped.
                        if (physFacing != null && physFacing != CameraCharacteristics.LENS_FACING_BACK) continue
                        val physFocals = physChar.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                        val physFocal = physFocals?.getOrNull(0) ?: 0f
                        // Focal bands label the lens. Exactly 3.5 mm falls in the first branch,
                        // and 6.0 mm gets the main-camera label.
                        val firstName = when {
                            0.1f <= physFocal && physFocal <= 3.5f -> "超广角"
                            3.5f <= physFocal && physFocal <= 9.5f -> "主摄"
                            physFocal > 9.5f -> "长焦"
                            else -> "镜头"
                        }
                        val physDisplayName = if (physFocal > 0f) {
                            String.format("%s #%s (%.1fmm)", firstName, pid, physFocal)
                        } else {
                            "$firstName #$pid"
                        }
                        val physLensType = "$firstName#$pid"
                        val info = CameraLensInfo(
                            id,
                            pid,
                            physDisplayName,
                            physLensType,
                            physFocal,
                        )
                        if (seenIds.add(info.cameraId)) {
                            group += info
                        }
                    } catch (e: Exception) {
                        Log.w("ProCameraController", "Skipping physical camera $pid: ${e.message}")
                    }
                }
                // Physical lenses are sorted by focal length, shortest first, within each logical
                // camera's group.
                allCamera.addAll(group.sortedBy { it.focalLengthMm })
            }
        } catch (e: Exception) {
            // An enumeration failure keeps whatever lenses were collected before it.
            Log.e("ProCameraController", "Failed to enumerate cameras", e)
        }

        // 焦距在主摄范围内的第一个物理镜头
        var primaryPhysical: CameraLensInfo? = null
        // Only physical entries are considered. The first one with a focal length of 3.5..9.5 mm
        // becomes the default when no requested or current lens matches.
        for (i in allCamera.indices) {
            if (allCamera[i].physicalCameraId == null) continue
            val f = allCamera[i].focalLengthMm
            if (f in 3.5f..9.5f) {
                primaryPhysical = allCamera[i]
                break
            }
        }

        // 依次回退：指定镜头 → 当前配置的镜头 → 主摄物理镜头 → 第一个镜头
        val actual = selected
            ?.takeIf { s -> allCamera.any { it.cameraId == s.cameraId } }
            ?: allCamera.firstOrNull { it.cameraId == configFlow.value.bindingId }
            ?: primaryPhysical
            ?: allCamera.firstOrNull()
            ?: run {
                // With no usable lens the current camera is left open and only the error is
                // published.
                errorFlow.value = "未检测到可用的后置摄像头"
                return
            }

        val cameraId = actual.logicalCameraId
        val physicalId = actual.physicalCameraId
        // The old session, device, reader and preview surface are released before the new physical
        // id is stored, so createSession binds outputs to the new lens.
        closeCamera()
        physicalCameraId = physicalId
        try {
            val chars = cameraManager.getCameraCharacteristics(cameraId)
            // 有物理镜头时优先使用其参数（分辨率、对焦范围等）
            val physicalChars: CameraCharacteristics = if (physicalId != null) {
                // If the physical lookup fails, the logical characteristics are used instead.
                try {
                    cameraManager.getCameraCharacteristics(physicalId)
                } catch (_: Exception) { chars }
            } else chars
            cameraCharacteristics = physicalChars
            // Orientation comes from the physical lens, then the logical camera, then defaults to
            // 90.
            sensorOrientation = physicalChars.get(CameraCharacteristics.SENSOR_ORIENTATION)
                ?: chars.get(CameraCharacteristics.SENSOR_ORIENTATION)
                ?: 90
            val config = chooseConfig(actual, physicalChars, allCamera, initSettings.resolutionPreset)
            configFlow.value = config
            // The texture buffer is sized before the Surface wraps it, and onConfigured receives
            // that size and the orientation so the view can lay out the preview.
            texture.setDefaultBufferSize(config.previewBufferSize.width, config.previewBufferSize.height)
            previewSurface = Surface(texture)
            onConfigured(config.previewBufferSize, sensorOrientation)
            imageReader = ImageReader.newInstance(config.captureSize.width, config.captureSize.height, ImageFormat.JPEG, 5)
            // The open completes asynchronously on handler through the CameraStateCallback created
            // here.
            cameraManager.openCamera(cameraId, CameraStateCallback(this), handler)
        } catch (e: Exception) {
            Log.e("ProCameraController", "openCamera error", e)
            // A failure publishes the localized message after the fixed prefix.
            errorFlow.value = "无法启动摄像头: " + e.localizedMessage
        }
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        // Stores the device and builds the preview session right away.
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession()
        }

        // On disconnect or error the device is closed and cleared, which makes the request paths
        // return early.
        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Log.e("ProCameraController", "Camera open error: $error")
            camera.close()
            cameraDevice = null
        }
    }

    /**
     * 为给定 surface 创建会话；API 28+ 且选中了物理镜头时通过 OutputConfiguration.setPhysicalCameraId 绑定
     */
    fun createSession(
        cameraDevice: CameraDevice,
        surfaces: List<Surface>,
        onConfigured: (CameraCaptureSession) -> Unit,
        onFailed: () -> Unit
    ) {
        // Without a handler, neither callback is called and no session is created.
        val handler = this.handler ?: return
        val callback = sessionCallback(onConfigured, onFailed)
        try {
            val physId = physicalCameraId
            // On Android P and later, with a physical lens selected, every output is bound to that
            // lens. Session callbacks are posted to the same handler, so they run on the
            // background thread like the legacy path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && physId != null) {
                val outputConfigs = ArrayList<OutputConfiguration>(surfaces.size)
                for (s in surfaces) {
                    val oc = OutputConfiguration(s)
                    oc.setPhysicalCameraId(physId)
                    outputConfigs += oc
                }
                cameraDevice.createCaptureSession(
                    SessionConfiguration(
                        SessionConfiguration.SESSION_REGULAR,
                        outputConfigs,
                        Executor { r -> handler.post(r) },
                        callback,
                    )
                )
                return
            }
            @Suppress("DEPRECATION")
            cameraDevice.createCaptureSession(surfaces, callback, handler)
        } catch (e: Exception) {
            Log.e("ProCameraController", "createSessionForSurfaces failed", e)
            onFailed()
        }
    }

    /**
     * Adapts the two lambdas to CameraCaptureSession.StateCallback and logs failed configurations.
     */
    private fun sessionCallback(
        onConfigured: (CameraCaptureSession) -> Unit,
        onFailed: () -> Unit,
    ) = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            onConfigured(session)
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            Log.e("ProCameraController", "Session configure failed")
            onFailed()
        }
    }

    /**
     * Needs the device, preview surface and reader surface, and returns quietly if any is missing.
     * On success it stores the session and schedules the repeating request. On failure it leaves
     * captureSession null.
     */
    fun createPreviewSession() {
        val device = cameraDevice ?: return
        val preview = previewSurface ?: return
        val reader = imageReader ?: return
        val readerSurface = reader.surface ?: return
        createSession(
            device,
            listOf(preview, readerSurface),
            { session ->
                captureSession = session
                scheduleUpdate()
            },
            { captureSession = null }
        )
    }

    /**
     * A resolution-preset change reopens the current lens, found through bindingId, because the
     * capture, preview and video sizes all depend on the preset. Any other change only rebuilds
     * the repeating request.
     */
    fun updateSettings(nextSettings: ProCameraSettings) {
        val old = settings
        val resolutionChanged = nextSettings.resolutionPreset != old.resolutionPreset
        settings = nextSettings
        // 分辨率预设变化时重新打开当前镜头以重新选择尺寸
        if (resolutionChanged && surfaceTexture != null && listener != null) {
            val selected = configFlow.value.cameras.firstOrNull { it.cameraId == configFlow.value.bindingId }
            openCamera(surfaceTexture!!, nextSettings, selected, listener!!)
            return
        }
        scheduleUpdate()
    }

    /**
     * Calls made before openCamera or after release are dropped because handler is null. Three
     * calls before the runnable runs lead to a single post.
     */
    fun scheduleUpdate() {
        val h = handler ?: return
        if (updateScheduled.compareAndSet(false, true)) {
            h.post(updateRunnable)
        }
    }

    /**
     * The distance is clamped to 0..minFocusDistance, so 20 becomes 10 on a lens with a minimum of
     * 10. It is stored in a copy of settings and applied by the next repeating request.
     */
    fun setManualFocus(distance: Float) {
        val d = distance.coerceIn(0f, configFlow.value.minFocusDistance)
        settings = ProCameraSettings.copy(settings, true, d, false, false, 0, 0L, 0, null, 0, 0f, null, false, 0f, null, false, false, false, 0f, 0, 524284)
        scheduleUpdate()
    }

    /**
     * Returns one JPEG, or null if every capture failed. Without manual focus it polls an active
     * AF scan every 45 ms for up to 450 ms, then waits another 75 ms. The count is clamped to
     * 1..4, so 10 gives four captures with three 35 ms gaps. Failed captures are dropped.
     */
    suspend fun captureBurst(count: Int): ByteArray? {
        if (!settings.manualFocusEnabled) {
            // 自动对焦扫描中时最多等待 450ms
            var waited = 0
            while (waited < 450 &&
                (afState == CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN || afState == CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN)
            ) {
                delay(45)
                waited += 45
            }
        }
        delay(75)

        val frames = ArrayList<ByteArray>()
        val safeCount = count.coerceIn(1, 4)
        repeat(safeCount) { index ->
            captureStill()?.let(frames::add)
            if (index < safeCount - 1) {
                delay(35)
            }
        }
        if (frames.isEmpty()) return null
        if (frames.size == 1) return frames.first()
        // The sharpest frame (centre gradient energy, scored off the main thread) is kept.
        return withContext(Dispatchers.Default, ShareCoroutine(frames, this, null, 9) as suspend CoroutineScope.() -> ByteArray?)
    }

    /**
     * Suspends until one JPEG arrives or the capture fails. It returns null right away without a
     * device, session or reader, or while recording, because the recording session has no reader
     * output. Each call replaces the reader listener, which is why captureBurst captures one after
     * another.
     */
    suspend fun captureStill(): ByteArray? = suspendCancellableCoroutine { cont ->
        val device = cameraDevice
        val session = captureSession
        val reader = imageReader

        if (device == null || session == null || reader == null || recording) {
            if (cont.isActive) cont.resume(null)
            return@suspendCancellableCoroutine
        }

        reader.setOnImageAvailableListener({ localReader ->
            val image = localReader.acquireLatestImage()
            // A JPEG image has a single plane holding the whole compressed file. Closing the image
            // hands its slot back to the five-image reader.
            val bytes: ByteArray? = image?.planes?.get(0)?.buffer?.let { buffer ->
                val array = ByteArray(buffer.remaining())
                buffer.get(array)
                array
            }
            image?.close()
            if (cont.isActive) cont.resume(bytes)
        }, handler)

        try {
            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                // Uses the same 3A and zoom as the preview, then asks for high-quality edge,
                // shading, hot-pixel, aberration and tonemap processing with fast noise reduction.
                // The JPEG is saved at quality 100 with the sensor orientation as its rotation.
                applyRequestSettings(this, skipFocus = false, highQuality = true)
                set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_HIGH_QUALITY)
                set(CaptureRequest.NOISE_REDUCTION_MODE, CaptureRequest.NOISE_REDUCTION_MODE_FAST)
                set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY)
                set(CaptureRequest.SHADING_MODE, CaptureRequest.SHADING_MODE_HIGH_QUALITY)
                set(CaptureRequest.HOT_PIXEL_MODE, CaptureRequest.HOT_PIXEL_MODE_HIGH_QUALITY)
                set(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY)
                set(CaptureRequest.JPEG_QUALITY, 100.toByte())
                set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation)
            }
            // The frame arrives through the reader listener; a failed or lost capture resumes with null.
            session.capture(request.build(), object : CameraCaptureSession.CaptureCallback() {
                // The isActive checks make sure only the first outcome resumes the coroutine, even
                // if both a failure and an image arrive.
                override fun onCaptureFailed(s: CameraCaptureSession, r: CaptureRequest, failure: CaptureFailure) {
                    if (cont.isActive) cont.resume(null)
                }

                override fun onCaptureBufferLost(s: CameraCaptureSession, r: CaptureRequest, target: Surface, frameNumber: Long) {
                    if (cont.isActive) cont.resume(null)
                }
            }, handler)
        } catch (e: Exception) {
            Log.e("ProCameraController", "captureStillBytes failed", e)
            if (cont.isActive) cont.resume(null)
        }
    }

    /**
     * Suspends until recording has started (true) or a failure has been handled (false). It
     * refuses when there is no device or preview surface, or when a recording is already running.
     * The preview session is closed first, because the recording session replaces the reader
     * output with the recorder surface.
     */
    suspend fun startVideoRecording(descriptor: ParcelFileDescriptor, fps: Int): Boolean = suspendCancellableCoroutine { cont ->
        val device = cameraDevice
        val preview = previewSurface
        if (device == null || preview == null || recording) {
            if (cont.isActive) cont.resume(false)
            return@suspendCancellableCoroutine
        }

        try {
            captureSession?.close()
            captureSession = null

            val config = configFlow.value
            val size = config.videoSize
            // An unsupported rate falls back to 30, so requesting 60 on a lens whose fpsSteps are
            // [30] records at 30.
            val actualFps = if (config.fpsSteps.contains(fps)) fps else 30
            recordingFps = actualFps

            // 码率按分辨率和帧率分档
            val bitRate = when {
                // Bitrate tiers: 7680 wide gives 120 Mb/s, 3840 at 60 fps gives 100, 3840 at 30
                // fps gives 80, and 1920 gives 45. An H.264 fallback from 80 Mb/s runs at 60.
                size.width >= 7000 -> 120_000_000
                size.width >= 3000 && actualFps >= 60 -> 100_000_000
                size.width >= 3000 -> 80_000_000
                else -> 45_000_000
            }
            // HEVC first, then H.264 at 75% bitrate
            val recorder: MediaRecorder? = createRecorder(descriptor, size, actualFps, bitRate, true)
                ?: createRecorder(descriptor, size, actualFps, (bitRate * 0.75).toInt(), false)

            if (recorder == null) {
                // All attempts failed: restore preview-only session so the app doesn't get stuck
                createPreviewSession()
                if (cont.isActive) cont.resume(false)
                return@suspendCancellableCoroutine
            }

            // Stored before the session is built, so every failure path below can release them
            // through releaseRecorder.
            mediaRecorder = recorder
            outputDescriptor = descriptor
            val recorderSurface = recorder.surface

            createSession(
                device,
                listOf(preview, recorderSurface),
                { session ->
                    captureSession = session
                    try {
                        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                        builder.addTarget(preview)
                        builder.addTarget(recorderSurface)
                        applyRequestSettings(builder, skipFocus = false, highQuality = false)
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(actualFps, actualFps))
                        session.setRepeatingRequest(builder.build(), captureCallback, handler)
                        // The recorder starts only after the repeating request targets its
                        // surface, and recording becomes true only once start() has succeeded.
                        recorder.start()
                        recording = true
                        if (cont.isActive) cont.resume(true)
                    } catch (e: Exception) {
                        // Any failure after the session exists releases the recorder, closes the
                        // descriptor and restores the preview session.
                        Log.e("ProCameraController", "startVideoRecording error", e)
                        releaseRecorder()
                        createPreviewSession()
                        if (cont.isActive) cont.resume(false)
                    }
                },
                {
                    releaseRecorder()
                    createPreviewSession()
                    if (cont.isActive) cont.resume(false)
                }
            )
        } catch (e: Exception) {
            Log.e("ProCameraController", "startVideoRecording error", e)
            releaseRecorder()
            createPreviewSession()
            if (cont.isActive) cont.resume(false)
        }
    }

    /**
     * Stops MediaRecorder and recreates a preview-only session.
     * Returns whether stop() succeeded.
     */
    fun stopVideoRecording(): Boolean {
        // Frames are stopped and pending captures aborted before stop(), so nothing more is sent
        // to the recorder surface while it finalises. stop() throws when the recorder produced no
        // valid output, and saved then stays false.
        if (!recording) return false
        var saved = false
        try {
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()
        } catch (_: Exception) {}

        try {
            mediaRecorder?.stop()
            saved = true
        } catch (e: Exception) {
            Log.e("ProCameraController", "stopVideoRecording stop() failed", e)
        }

        // The recorder and descriptor are released whether or not stop() succeeded, and the
        // preview session with its reader is then rebuilt.
        releaseRecorder()

        try {
            captureSession?.close()
            captureSession = null
        } catch (_: Exception) {}
        createPreviewSession()
        return saved
    }

    /**
     * Each step allows null fields and swallows errors, so this can be called on every failure
     * path and more than once. recording is cleared first.
     */
    fun releaseRecorder() {
        recording = false
        try {
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (_: Exception) {
        }
        mediaRecorder = null
        try {
            outputDescriptor?.close()
        } catch (_: Exception) {
        }
        outputDescriptor = null
    }

    /**
     * Releases the recorder, then the camera, then quits the background thread, waiting up to 500
     * ms. Clearing handler afterwards makes scheduleUpdate and createSession do nothing until the
     * next openCamera.
     */
    fun release() {
        errorFlow.value = null
        releaseRecorder()
        closeCamera()
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join(500)
        } catch (_: InterruptedException) {
        }
        backgroundThread = null
        handler = null
    }

    /**
     * Closes the session, device, reader and preview surface, in that order, and clears their
     * fields. The thread, handler and caller-owned surfaceTexture are kept, so openCamera can
     * reuse them.
     */
    fun closeCamera() {
        try {
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
            previewSurface?.release()
            previewSurface = null
        } catch (e: Exception) {
            Log.e("ProCameraController", "closeCameraInternal error", e)
        }
    }
}
