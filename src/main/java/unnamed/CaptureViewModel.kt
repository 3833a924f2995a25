/*
 * Holds the state of a microscope camera app and restores most of it from shared preferences when
 * it is built. Each piece of state is a private mutable StateFlow with a read-only public view. UI
 * actions call its methods, which read the current value, build a new one with copy, publish it,
 * save it through the settings store and, for camera changes, push it to the camera controller.
 * Long work runs as viewModelScope coroutines whose Job fields let the cancel methods stop it and
 * reset the matching progress state. The shutter handler and the mode setter check the burst,
 * recording and bracket flags, so a press or mode change during a running capture either stops it
 * or is refused.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorvotix.microfocusstack.camera.CaptureMode
import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset
import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode
import com.lorvotix.microfocusstack.camera.FocusPeakingColor
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode
import com.lorvotix.microfocusstack.stacking.MicroscopeType
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption
import com.lorvotix.microfocusstack.stacking.StackingMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Objects

class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Handles of running coroutines. The cancel methods and onCleared stop work through these, and
     * a new start of the same kind replaces the handle.
     */
    internal var panoJob: Job? = null
    internal var mergeJob: Job? = null
    internal var intervalJob: Job? = null
    internal var recordingJob: Job? = null
    internal var bracketJob: Job? = null
    internal var stackingJob: Job? = null
    /**
     * Target of the current video recording. The shutter handler reads and clears both before it
     * stops the camera, then either hands them to a save coroutine or deletes the uri.
     */
    internal var recordingUri: Uri? = null
    internal var recordingPath: String? = null
    /**
     * Key of the image shown in the gallery, set by openProject. updateStackingSettings uses it
     * first and falls back to the stacking state's image uri when it is null.
     */
    @JvmField internal var currentImageKey: String? = null
    @JvmField var previewBitmap: Bitmap? = null

    @JvmField internal val cameraController: ProCameraController
    @JvmField internal val stackStore: MicroFocusStackStore
    @JvmField internal val settingsStore: SettingsStore
    @JvmField internal val licenseManager: LicenseManager
    /**
     * Current screen. Starts at the capture controls and is switched by openProject,
     * openThreeDots, finishPanorama and resetCameraSettings.
     */
    @JvmField internal val _screen: MutableStateFlow<AppState>
    val screen: StateFlow<AppState>
    /**
     * Restored from the "cam_mode" preference and written back by setCaptureMode and
     * updateIntervalSettings.
     */
    internal val _captureMode: MutableStateFlow<CaptureMode>
    val captureMode: StateFlow<CaptureMode>
    @JvmField internal val _cameraSettings: MutableStateFlow<ProCameraSettings>
    val cameraSettings: StateFlow<ProCameraSettings>
    @JvmField internal val _intervalSettings: MutableStateFlow<IntervalSettings>
    val intervalSettings: StateFlow<IntervalSettings>
    @JvmField internal val _videoSettings: MutableStateFlow<VideoSettings>
    val videoSettings: StateFlow<VideoSettings>
    @JvmField internal val _bracketSettings: MutableStateFlow<FocusBracketSettings>
    val bracketSettings: StateFlow<FocusBracketSettings>
    /**
     * Burst progress. Its running flag makes a shutter press cancel the burst and blocks mode
     * changes; cancelBurst resets it to a fresh value.
     */
    internal val _burstState: MutableStateFlow<BurstSettings>
    val burstState: StateFlow<BurstSettings>
    /**
     * Recording and frame extraction flags. While extracting, the shutter is ignored; while
     * recording, a press stops the recording.
     */
    internal val _recordingState: MutableStateFlow<RecordingState>
    val recordingState: StateFlow<RecordingState>
    /**
     * Focus bracket progress. isRunning makes a press cancel the bracket and blocks mode changes.
     */
    internal val _bracketState: MutableStateFlow<ProgressState>
    val bracketState: StateFlow<ProgressState>
    /**
     * Stack being captured or viewed. captureFrameSequence appends frames to it, and
     * onShutterPressed and openProject replace it.
     */
    @JvmField internal val _session: MutableStateFlow<StackEntry>
    val session: StateFlow<StackEntry>
    @JvmField internal val _photoList: MutableStateFlow<List<Any>>
    val photoList: StateFlow<List<Any>>
    @JvmField internal val _panoramaList: MutableStateFlow<List<Any>>
    val panoramaList: StateFlow<List<Any>>
    @JvmField internal val _draftList: MutableStateFlow<List<Any>>
    val draftList: StateFlow<List<Any>>
    /**
     * Stacking method and parameters, restored from the "stk_" preference keys at construction.
     */
    @JvmField internal val _stackingOptions: MutableStateFlow<StackingParams>
    val stackingOptions: StateFlow<StackingParams>
    /**
     * Stacking run state, with its running flag and progress and the image uri shown in the
     * gallery.
     */
    @JvmField internal val _stackingState: MutableStateFlow<SelectionState>
    val stackingState: StateFlow<SelectionState>
    /**
     * Scale bar and circle overlay state of the shown image. It is saved per image, per session or
     * project, and as the default by the methods below.
     */
    @JvmField internal val _imageState: MutableStateFlow<ImageState>
    val imageState: StateFlow<ImageState>
    @JvmField internal val _recentPresets: MutableStateFlow<List<Any?>>
    val recentPresets: StateFlow<List<Any?>>
    /**
     * Tells whether the shown image's scale state came from memory or was reset; set by
     * updateTitleState.
     */
    @JvmField internal val _scaleLabel: MutableStateFlow<String>
    val scaleLabel: StateFlow<String>
    @JvmField internal val _selection: MutableStateFlow<CircleRegion?>
    val selection: StateFlow<CircleRegion?>
    /**
     * Panorama sources, stitch settings, busy flag, progress and saved project fields; loading and
     * cancelling update it with copy.
     */
    @JvmField internal val _panoramaState: MutableStateFlow<PanoramaState>
    val panoramaState: StateFlow<PanoramaState>
    @JvmField internal val _mergeState: MutableStateFlow<ProgressInfo>
    val mergeState: StateFlow<ProgressInfo>
    /**
     * Read by the single-photo branch of the shutter handler, which ignores presses while it is
     * true; it has no public view.
     */
    internal val _capturing: MutableStateFlow<Boolean>
    internal val _counter: MutableStateFlow<Int>
    val counter: StateFlow<Int>
    internal val _importing: MutableStateFlow<Boolean>
    val importing: StateFlow<Boolean>
    /**
     * Counts frames saved by captureFrameSequence, one per successful call.
     */
    internal val _capturedCount: MutableStateFlow<Int>
    val capturedCount: StateFlow<Int>
    /**
     * Pending system delete request, set by deleteSourceFiles on API 30 and later together with
     * the callbacks for the user's answer.
     */
    @JvmField internal val _deleteRequest: MutableStateFlow<DeleteRequest?>
    @JvmField internal val _extraction: MutableStateFlow<ExtractionState>
    /** The RELIEF_3D drawer's 3D relief video export (save3dVideoCoroutine): running, stage, saved videos. */
    @JvmField val exportState = MutableStateFlow(StereoExportState())
    val deleteRequest: StateFlow<DeleteRequest?>
    /**
     * Screen to go back to from the gallery. openProject sets it to the capture controls unless
     * the project was opened from home.
     */
    @JvmField internal var returnScreen: AppState

    init {
        // Each helper gets the application context, which lives as long as the process rather than
        // this view model.
        cameraController = ProCameraController(Objects.requireNonNull(application.applicationContext))
        stackStore = MicroFocusStackStore(Objects.requireNonNull(application.applicationContext), 0)
        settingsStore = SettingsStore(Objects.requireNonNull(application.applicationContext))
        licenseManager = LicenseManager(Objects.requireNonNull(application.applicationContext))
        _screen = MutableStateFlow(AppStateCaptureControls)
        screen = _screen.asStateFlow()

        // Most initial values below come from these preferences, each read with a default that
        // applies when the key was never saved.
        val prefs = settingsStore.prefs as SharedPreferences
        val modeName = prefs.getString("cam_mode", null)
        var mode = CaptureMode.SINGLE_PHOTO
        // Enum settings are stored by name. A missing or blank name keeps the default, and an
        // unknown name makes valueOf throw, which runCatching turns into the default. For example,
        // a saved "FOO" leaves SINGLE_PHOTO.
        if (modeName != null && !modeName.isBlank()) {
            mode = runCatching { CaptureMode.valueOf(modeName) }.getOrDefault(mode)
        }
        _captureMode = MutableStateFlow(mode)
        captureMode = _captureMode.asStateFlow()

        val manualFocus = prefs.getBoolean("cam_mf", true)
        val focusDistance = prefs.getFloat("cam_focus_d", 0.0f)
        val manualExposure = prefs.getBoolean("cam_me", false)
        val aeLocked = prefs.getBoolean("cam_ae_lock", false)
        val iso = prefs.getInt("cam_iso", 200)
        // The default is 16666666 ns, about 1/60 s.
        val shutterNs = prefs.getLong("cam_shutter", 16666666L)
        val exposureCompensation = prefs.getInt("cam_ev", 0)
        val whiteBalanceName = prefs.getString("cam_wb_mode", null)
        var whiteBalanceMode = WhiteBalanceMode.AUTO
        if (whiteBalanceName != null && !whiteBalanceName.isBlank()) {
            whiteBalanceMode = runCatching { WhiteBalanceMode.valueOf(whiteBalanceName) }.getOrDefault(whiteBalanceMode)
        }
        val whiteBalanceKelvin = prefs.getInt("cam_wb_k", 5500)
        val zoom = prefs.getFloat("cam_zoom", 1.0f)
        val resolutionName = prefs.getString("cam_res", null)
        var resolution = CaptureResolutionPreset.MAX
        if (resolutionName != null && !resolutionName.isBlank()) {
            resolution = runCatching { CaptureResolutionPreset.valueOf(resolutionName) }.getOrDefault(resolution)
        }
        val peakingEnabled = prefs.getBoolean("cam_pk_on", true)
        val peakingThreshold = prefs.getFloat("cam_pk_th", 0.22f)
        val peakingColorName = prefs.getString("cam_pk_col", null)
        var peakingColor = FocusPeakingColor.RED
        if (peakingColorName != null && !peakingColorName.isBlank()) {
            peakingColor = runCatching { FocusPeakingColor.valueOf(peakingColorName) }.getOrDefault(peakingColor)
        }
        val peakingMono = prefs.getBoolean("cam_pk_mono", false)
        val peakingBoost = prefs.getBoolean("cam_pk_boost", false)
        val guideEnabled = prefs.getBoolean("cam_guide", true)
        val guideOpacity = prefs.getFloat("cam_guide_op", 0.7f)
        val singleDelay = prefs.getInt("cam_single_delay", 0)
        // Arguments are positional, so their order must match the ProCameraSettings constructor.
        _cameraSettings = MutableStateFlow(
            ProCameraSettings(
                manualFocus, focusDistance, manualExposure, aeLocked, iso, shutterNs, exposureCompensation,
                whiteBalanceMode, whiteBalanceKelvin, zoom, resolution, peakingEnabled, peakingThreshold,
                peakingColor, peakingMono, peakingBoost, guideEnabled, guideOpacity, singleDelay
            )
        )
        cameraSettings = _cameraSettings.asStateFlow()

        // The enabled flag always starts false and is not restored here, even when the saved
        // capture mode is interval.
        _intervalSettings = MutableStateFlow(
            IntervalSettings(
                false, prefs.getLong("int_ms", 1000L), prefs.getInt("int_max", 30), prefs.getInt("int_delay", 2),
                prefs.getBoolean("int_auto", false)
            )
        )
        intervalSettings = _intervalSettings.asStateFlow()

        _videoSettings = MutableStateFlow(
            VideoSettings(prefs.getInt("vid_fps", 30), null, prefs.getInt("vid_frames", 25), prefs.getBoolean("vid_auto", false))
        )
        videoSettings = _videoSettings.asStateFlow()

        val bracketModeName = prefs.getString("brk_mode", null)
        var bracketMode = FocusBracketOutputMode.PHOTO_STACK
        if (bracketModeName != null && !bracketModeName.isBlank()) {
            bracketMode = runCatching { FocusBracketOutputMode.valueOf(bracketModeName) }.getOrDefault(bracketMode)
        }
        val bracketStart = prefs.getFloat("brk_start", 5.0f)
        // Defaults of 5.0 and 0.0. onShutterPressed clamps both to the lens range before a bracket
        // starts.
        val bracketEnd = prefs.getFloat("brk_end", 0.0f)
        val bracketSteps = prefs.getInt("brk_steps", 25)
        val bracketSettle = prefs.getLong("brk_settle", 320L)
        val bracketDuration = prefs.getInt("brk_dur", 5)
        _bracketSettings = MutableStateFlow(
            FocusBracketSettings(bracketMode, bracketStart, bracketEnd, bracketSteps, bracketSettle, bracketDuration)
        )
        bracketSettings = _bracketSettings.asStateFlow()

        _burstState = MutableStateFlow(BurstSettings())
        burstState = _burstState.asStateFlow()
        _recordingState = MutableStateFlow(RecordingState())
        recordingState = _recordingState.asStateFlow()
        _bracketState = MutableStateFlow(ProgressState())
        bracketState = _bracketState.asStateFlow()
        // A new session entry named from "stack" is made at each construction rather than
        // restored. Its name is the key for the scale bar state saved below.
        _session = MutableStateFlow(MicroFocusStackStore.newStackEntry("stack"))
        session = _session.asStateFlow()
        _photoList = MutableStateFlow(emptyList())
        photoList = _photoList.asStateFlow()
        _panoramaList = MutableStateFlow(emptyList())
        panoramaList = _panoramaList.asStateFlow()
        _draftList = MutableStateFlow(emptyList())
        draftList = _draftList.asStateFlow()

        val methodName = prefs.getString("stk_method", null)
        var method = StackingMethod.METHOD_B_DEPTH_MAP
        if (methodName != null && !methodName.isBlank()) {
            method = runCatching { StackingMethod.valueOf(methodName) }.getOrDefault(method)
        }
        val radius = prefs.getInt("stk_radius", 5)
        val smoothing = prefs.getInt("stk_smooth", 3)
        val pyramidLevels = prefs.getInt("stk_pyr", 5)
        val align = prefs.getBoolean("stk_align", false)
        val sharpen = prefs.getBoolean("stk_sharp", true)
        val outputName = prefs.getString("stk_res", null)
        var outputResolution = OutputResolutionOption.ORIGINAL
        if (outputName != null && !outputName.isBlank()) {
            outputResolution = runCatching { OutputResolutionOption.valueOf(outputName) }.getOrDefault(outputResolution)
        }
        _stackingOptions = MutableStateFlow(
            StackingParams(method, radius, smoothing, pyramidLevels, align, sharpen, outputResolution)
        )
        stackingOptions = _stackingOptions.asStateFlow()
        _stackingState = MutableStateFlow(SelectionState())
        stackingState = _stackingState.asStateFlow()

        val typeName = prefs.getString("sb_type", null)
        var microscopeType = MicroscopeType.METALLOGRAPHIC
        if (typeName != null && !typeName.isBlank()) {
            microscopeType = runCatching { MicroscopeType.valueOf(typeName) }.getOrDefault(microscopeType)
        }
        val fieldNumber = prefs.getFloat("sb_fn", 20.0f)
        val objective = prefs.getFloat("sb_obj", 10.0f)
        val stereo = prefs.getFloat("sb_stereo", 2.0f)
        val auxiliary = prefs.getFloat("sb_aux", 1.0f)
        val manualWidth = prefs.getFloat("sb_man_w", 2000.0f)
        val barX = prefs.getFloat("sb_px", 0.8f)
        val barY = prefs.getFloat("sb_py", 0.9f)
        // Positional arguments: the restored microscope and scale bar values, a neutral overlay at
        // scale 1.0 with zero offsets, and the saved bar position at the end.
        _imageState = MutableStateFlow(
            ImageState(
                false, microscopeType, fieldNumber, objective, stereo, auxiliary, manualWidth,
                1.0f, 0.0f, 0.0f, true, false, barX, barY
            )
        )
        imageState = _imageState.asStateFlow()

        // One template summary per slot 0, 1 and 2, as returned by the store, which may be null.
        _recentPresets = MutableStateFlow<List<Any?>>(listOf(0, 1, 2).map { settingsStore.circleTemplateSummary(it) })
        recentPresets = _recentPresets.asStateFlow()
        _scaleLabel = MutableStateFlow("本图独立")
        scaleLabel = _scaleLabel.asStateFlow()
        _selection = MutableStateFlow(null)
        selection = _selection.asStateFlow()
        _panoramaState = MutableStateFlow(PanoramaState(settings = settingsStore.loadPanoramaSettings()))
        panoramaState = _panoramaState.asStateFlow()
        _mergeState = MutableStateFlow(ProgressInfo())
        mergeState = _mergeState.asStateFlow()
        _capturing = MutableStateFlow(false)
        _counter = MutableStateFlow(0)
        counter = _counter.asStateFlow()
        _importing = MutableStateFlow(false)
        importing = _importing.asStateFlow()
        _capturedCount = MutableStateFlow(0)
        capturedCount = _capturedCount.asStateFlow()
        _deleteRequest = MutableStateFlow(null)
        _extraction = MutableStateFlow(ExtractionState())
        deleteRequest = _deleteRequest.asStateFlow()
        returnScreen = AppStateCaptureControls
        // Saves the starting image state under the new session name, so loadSessionMicro for this
        // session finds a value.
        settingsStore.saveSessionMicro(_session.value.name, _imageState.value)
        // Two list sync coroutines start here, one through refreshLists with 1 and one directly
        // with 0.
        refreshLists()
        viewModelScope.launch { SyncListsCoroutine(0, this@CaptureViewModel).invoke() }
    }

    /**
     * Returns true only when the store gives back a saved overlay for the uri's string. The fresh
     * ImageState is just the default passed to the lookup.
     */
    fun isContentUri(uri: Uri): Boolean {
        val key = uri.toString()
        val defaults = ImageState()
        return settingsStore.loadImageOverlay(key, defaults) != null
    }

    /**
     * An empty list, or a call while an import is already running, does nothing. Any running burst
     * is cancelled before the import starts.
     */
    fun importFrames(uris: List<Uri>) {
        if (uris.isEmpty() || _importing.value) return
        cancelBurst()
        viewModelScope.launch(block = SuspendTask1(this, uris, null, 21) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Uses the overlay saved for the uri when there is one, returned as stored. Otherwise it takes
     * the project's saved state, or the current state when there is no project id or nothing is
     * saved, with the overlay reset to scale 1 at the origin and turned on.
     */
    fun resolveImageState(uri: Uri, projectId: String?): ImageState {
        val stateFlow = _imageState
        val store = settingsStore
        val projectState = if (projectId == null) null else store.loadSessionMicro(projectId, stateFlow.value)
        val base = projectState ?: stateFlow.value
        val reset = base.copy(overlayScale = 1.0f, overlayX = 0.0f, overlayY = 0.0f, overlayOn = true)
        return store.loadImageOverlay(uri.toString(), reset) ?: reset
    }

    /**
     * Stops panorama loading and saves a draft when at least two sources are selected. With no
     * result, an empty tile list is passed, and savePanoDraft then falls back to the same empty
     * transforms. It then clears busy and progress, refreshes the lists and goes home.
     */
    fun finishPanorama() {
        panoJob?.cancel()
        panoJob = null
        val stateFlow = _panoramaState
        val state = stateFlow.value
        if (state.uris.size >= 2) {
            val tiles = state.result?.transforms ?: emptyList()
            savePanoDraft(tiles, state.selectedIndex, state.zoom, state.adjustments, state.marks)
        }
        stateFlow.value = stateFlow.value.copy(busy = false, progress = null)
        refreshLists()
        _screen.value = AppStateHome
    }

    /**
     * Cancels stacking, then resets through updateCameraSettings, so the reset is also saved and
     * applied to the camera. The only value computed here is white balance: LOCKED becomes AUTO,
     * and any other mode is passed through. The rest of the arguments are interpreted by
     * ProCameraSettings.copy.
     */
    fun resetCameraSettings() {
        cancelStacking()
        updateCameraSettings { settings ->
            ProCameraSettings.copy(
                settings, false, 0.0f, false, false, 0, 0L, 0,
                if (settings.wbMode == WhiteBalanceMode.LOCKED) WhiteBalanceMode.AUTO else settings.wbMode,
                0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524151
            )
        }
        _screen.value = AppStateCaptureControls
    }

    fun onShutterPressed() {
        val recording = _recordingState
        // The order of these checks decides what a press means. A press while frames are being
        // extracted is ignored. A press during a bracket cancels it, and a press while recording
        // stops the recording. A running burst is cancelled. Only when none of these apply does
        // the press start the current mode.
        if (recording.value.extracting) return
        val bracket = _bracketState
        if (bracket.value.isRunning) {
            cancelFocusBracket()
            return
        }
        val camera = cameraController
        val store = stackStore
        // When stopping, the job and target are cleared before stopVideoRecording, and the state
        // resets at once. The file is saved only when the stop succeeded and both uri and path
        // exist. Otherwise the uri, if any, is deleted and a message says the recording was too
        // short.
        if (recording.value.recording) {
            if (!recording.value.recording) return
            recordingJob?.cancel()
            recordingJob = null
            val targetUri = recordingUri
            val targetPath = recordingPath
            recordingUri = null
            recordingPath = null
            val stopped = camera.stopVideoRecording()
            recording.value = RecordingState()
            if (stopped && targetUri != null && targetPath != null) {
                viewModelScope.launch(block = CoroutineBlock(this, targetPath, targetUri, null, 14) as suspend CoroutineScope.() -> Unit)
                return
            }
            if (targetUri != null) {
                store.deleteUri(targetUri)
            }
            showToast("录像时间太短，请至少录制 1 秒以上")
            return
        }
        val burst = _burstState
        if (burst.value.running) {
            cancelBurst()
            return
        }
        val mode = _captureMode.value
        // Branches on the enum ordinal, so reordering CaptureMode changes which action a mode
        // triggers. The branches take one photo after the configured delay, start interval capture
        // under a new "burst" session, start recording, or run a focus bracket.
        when (mode.ordinal) {
            0 -> {
                if (_capturing.value) return
                val delay = _cameraSettings.value.singleShotDelayMs
                viewModelScope.launch(block = SinglePhotoTask(delay, this))
            }
            1 -> {
                if (burst.value.running) return
                val interval = _intervalSettings.value
                val entry = MicroFocusStackStore.newStackEntry("burst")
                _session.value = entry
                // Stored so that cancelBurst, a later press or onCleared can stop the interval
                // capture.
                intervalJob = viewModelScope.launch(block = IntervalCaptureTask(this, interval))
            }
            2 -> {
                if (!recording.value.recording && !recording.value.extracting) {
                    viewModelScope.launch(block = CoroutineBlock(this, null, 13) as suspend CoroutineScope.() -> Unit)
                }
            }
            3 -> {
                if (bracket.value.isRunning) return
                // minFocusDistance is the upper clamp for both bracket ends. A lens without
                // autofocus support, or with a value of zero or less, gets the toast at the end
                // instead of a bracket.
                val info = camera.configState.value
                val focusSupported = info.supportsAf
                val maxDistance = info.minFocusDistance
                if (focusSupported && !(maxDistance <= 0.0f)) {
                    val params = _bracketSettings.value
                    // Both ends are clamped to 0..max before they are compared. With a max of 10,
                    // a start of 12 and an end of 9.98 become 10 and 9.98. Their gap of 0.02 is
                    // under 0.05, so the press is rejected as having the same start and end.
                    val start = params.startDiopter.coerceIn(0.0f, maxDistance)
                    val end = params.endDiopter.coerceIn(0.0f, maxDistance)
                    if (Math.abs(start - end) < 0.05f) {
                        showToast("起点 A 与终点 B 焦距相同，请先设置不同的对焦起止点")
                        return
                    }
                    // A photo stack clamps the step count to 3..100 and starts a new "bracket"
                    // session, whose scale bar state is saved before the job runs. A video sweep
                    // instead clamps its length to 2..20.
                    if (params.outputMode == FocusBracketOutputMode.PHOTO_STACK) {
                        val settleMs = params.settleMs
                        val steps = params.stepCount.coerceIn(3, 100)
                        val entry = MicroFocusStackStore.newStackEntry("bracket")
                        _session.value = entry
                        settingsStore.saveSessionMicro(entry.name, _imageState.value)
                        bracketJob = viewModelScope.launch(block = BracketPhotoTask(this, start, steps, end, settleMs))
                        return
                    }
                    val count = params.sweepSeconds.coerceIn(2, 20)
                    bracketJob = viewModelScope.launch(block = BracketVideoTask(this, start, count, end))
                    return
                }
                showToast("当前镜头不支持自动步进调焦，请切换主摄或支持手动对焦的镜头")
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reopens a saved panorama project for tuning, looking it up by the item's folder first and
     * then by its name. Sources that can still be opened are kept. Others are searched by saved
     * display name in a gallery list that is loaded only when first needed. With fewer than two
     * usable images the screen opens with the saved settings but no sources. Otherwise it opens
     * busy and a load job starts. With no project or fewer than two stored uris, a toast says
     * there is no saved source record.
     */
    fun openThreeDots(item: PanoramaItem) {
        val projectId = item.folder
        val stateFlow = _imageState
        val store = settingsStore
        var project = store.loadPanoramaProject(projectId, stateFlow.value)
        if (project == null) {
            project = store.loadPanoramaProject(item.name, stateFlow.value)
        }
        if (project != null) {
            val storedUris = project.uris
            if (storedUris.size >= 2) {
                cancelBurst()
                refreshLists()
                val contentResolver = getApplication<Application>().contentResolver
                val sourceUris = storedUris.map { Uri.parse(it) }
                val frames = stackStore.findPanoramasByName(projectId)
                // The project's saved scale bar state replaces the current image state before the
                // sources are checked.
                stateFlow.value = project.scaleBar
                val resolved = ArrayList<Uri>()
                val galleryItems = lazy(StackingActionHandler(this, 18))
                sourceUris.forEachIndexed { index, uri ->
                    // Keep the original image while it can still be opened
                    val readable = try {
                        val stream = contentResolver.openInputStream(uri)
                        if (stream == null) {
                            false
                        } else {
                            stream.close()
                            true
                        }
                    } catch (e: Exception) {
                        false
                    }
                    if (readable) {
                        resolved.add(uri)
                        return@forEachIndexed
                    }
                    // Otherwise look the file up again by its stored display name
                    val name = project.names.getOrNull(index)
                    if (name != null && !name.isBlank()) {
                        // Each gallery entry is expanded into name and uri pairs, and the first
                        // pair whose name equals the saved one gives the replacement. An image
                        // with no match is left out, so later images move up one place in
                        // resolved.
                        val items = galleryItems.value as List<*>
                        val match = items.asSequence()
                            .flatMap { ConverterByKind(9).invoke(it) as Sequence<Pair<*, *>> }
                            .firstOrNull { it.first == name }
                        val fallback = if (match != null) match.second as Uri? else null
                        if (fallback != null) {
                            resolved.add(fallback)
                        }
                    }
                }
                val settings = project.options
                val target = FusionParams
                val panorama = _panoramaState
                if (resolved.size < 2) {
                    panorama.value = PanoramaState(
                        settings = settings,
                        projectId = project.fileName,
                        sourceId = item.folder,
                        frames = frames,
                        selectedIndex = project.refIndex,
                        zoom = project.rotationDeg
                    )
                    _screen.value = target
                    showToast("目录迁移后旧项目需在「1.选图」重选原图（参数已保留）")
                    return
                }
                // Positional arguments carry the resolved uris, the saved settings, a starting
                // progress of 0.15 with a loading message, and the saved project fields.
                panorama.value = PanoramaState(
                    resolved, settings, true,
                    ProgressInfo("正在载入全景项目进入微调...", 0.15f),
                    null, null, project.fileName, item.folder, frames, project.refIndex, project.rotationDeg,
                    project.tone, project.measurements, true
                )
                _screen.value = target
                // Cancels an earlier load before starting this one, so two load jobs do not write
                // panorama state at once.
                panoJob?.cancel()
                panoJob = viewModelScope.launch(block = PanoramaLoadTask(project, resolved, this))
                return
            }
        }
        showToast("此旧版全景图未保存原图项目记录，请重新选图拼接")
    }

    /**
     * A draft with at least two stored uris is opened through openThreeDots, with an item built
     * from its first uri and its file name passed twice, so that lookup finds the same project.
     * Otherwise a toast says the draft is no longer valid.
     */
    fun openDraft(projectId: String) {
        val project = settingsStore.loadPanoramaProject(projectId, _imageState.value)
        if (project != null) {
            val uris = project.uris
            if (uris.size >= 2) {
                val id = project.fileName
                openThreeDots(PanoramaItem(Objects.requireNonNull(Uri.parse(uris.first())), id, project.updatedAt, id, "草稿"))
                return
            }
        }
        showToast("该草稿记录已失效，请重新选图拼接")
    }

    fun refreshLists() {
        viewModelScope.launch { SyncListsCoroutine(1, this@CaptureViewModel).invoke() }
    }

    fun updateTitleState(projectId: String, imageKey: String?) {
        val stateFlow = _imageState
        val store = settingsStore
        val projectState = store.loadSessionMicro(projectId, stateFlow.value)
        // Opening a title hides the scale bar and the mask and resets the circle overlay. State
        // remembered for the image replaces this reset state, and the label shows which source was
        // used.
        val reset = (projectState ?: stateFlow.value).copy(
            scaleBarOn = false, overlayScale = 1.0f, overlayX = 0.0f, overlayY = 0.0f, overlayOn = true, overlayFlag = false
        )
        // Only a non-null image key is looked up per image, so a null key always gives the
        // auto-detected label and the reset state.
        val remembered = if (imageKey != null) store.loadImageOverlay(imageKey, reset) else null
        val label = if (remembered != null) "本图独立(已记忆)" else "本图独立(自动识别)"
        _scaleLabel.value = label
        stateFlow.value = remembered ?: reset
    }

    /**
     * Fewer than two frames only shows a toast. A new request cancels any stacking already
     * running, so only the latest entry is processed.
     */
    fun startStacking(entry: StackEntry) {
        if (entry.frames.size < 2) {
            showToast("至少需要 2 张照片才能进行景深合成")
            return
        }
        stackingJob?.cancel()
        stackingJob = viewModelScope.launch(block = StackingTask(this, entry, null, 11))
    }

    /**
     * Measurements are stored under the uri's string; a null uri saves nothing.
     */
    fun saveFrameList(projectUri: Uri?, items: List<MeasureItem>) {
        if (projectUri != null) {
            val key = projectUri.toString()
            settingsStore.saveMeasurements(key, items)
        }
    }

    /**
     * The state is written per image, per project when an id is given, and as the default. Only
     * the in-memory copy then shows the scale bar.
     */
    fun saveImageSettings(imageUri: Uri, projectId: String?, state: ImageState) {
        val key = imageUri.toString()
        val store = settingsStore
        store.saveImageOverlay(key, state)
        if (projectId != null) {
            store.saveSessionMicro(projectId, state)
        }
        store.saveSbSettings(state)
        _imageState.value = state.copy(scaleBarOn = true)
    }

    fun selectResult(result: StackResult) {
        // A request is ignored while a stacking run is in progress.
        if (_stackingState.value.running) return
        viewModelScope.launch(block = ShowResultTask(this, result, null))
    }

    fun setCaptureMode(mode: CaptureMode) {
        // The mode cannot change during a burst, a recording, a frame extraction, or a bracket.
        // The interval enabled flag is kept in step with the selected mode.
        if (!_burstState.value.running) {
            val recording = _recordingState
            if (!recording.value.recording && !recording.value.extracting && !_bracketState.value.isRunning) {
                _captureMode.value = mode
                settingsStore.saveCaptureMode(mode)
                val interval = _intervalSettings
                interval.value = interval.value.copy(enabled = mode == CaptureMode.INTERVAL_PHOTO)
            }
        }
    }

    /**
     * When enabled is true, the camera's latest ISO and exposure time become the manual values,
     * each clamped to the lens range. A reading of zero or less keeps the saved value. For
     * example, a reading of ISO 12800 with a range of 100 to 3200 stores 3200. Both branches
     * publish, save and apply the result in the same order as updateCameraSettings.
     */
    fun setAutoExposure(enabled: Boolean) {
        val store = settingsStore
        val settings = _cameraSettings
        val camera = cameraController
        if (enabled) {
            val reading = camera.lockState.value
            val info = camera.configState.value
            val readIso = reading.iso
            val iso = if (readIso > 0) readIso.coerceIn(info.isoMin, info.isoMax) else settings.value.iso
            val readShutter = reading.exposureTime
            val shutter = if (readShutter > 0L) readShutter.coerceIn(info.exposureMin, info.exposureMax) else settings.value.shutterSpeedNs
            val updated = ProCameraSettings.copy(settings.value, false, 0.0f, true, false, iso, shutter, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524227)
            settings.value = updated
            store.saveCameraSettings(updated)
            camera.updateSettings(updated)
            return
        }
        val updated = ProCameraSettings.copy(settings.value, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524211)
        settings.value = updated
        store.saveCameraSettings(updated)
        camera.updateSettings(updated)
    }

    fun loadImage(uri: Uri?, bitmap: Bitmap?, adjustments: EnhanceState, rotation: Float) {
        val app = getApplication<Application>()
        viewModelScope.launch(block = LoadImageTask(uri, adjustments, rotation, app, bitmap, this, null))
    }

    fun showToast(message: String) {
        val app = getApplication<Application>()
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resetting the progress clears isRunning, which the shutter handler and setCaptureMode check.
     */
    fun cancelFocusBracket() {
        bracketJob?.cancel()
        bracketJob = null
        _bracketState.value = ProgressState()
    }

    /**
     * Resetting the burst state clears its running flag, which the shutter handler and
     * setCaptureMode check.
     */
    fun cancelBurst() {
        intervalJob?.cancel()
        intervalJob = null
        _burstState.value = BurstSettings()
    }

    /**
     * The transform gets the current value. The result is published, saved and applied to the
     * camera, in that order.
     */
    fun updateCameraSettings(transform: (ProCameraSettings) -> ProCameraSettings) {
        val settings = _cameraSettings
        val updated = transform(settings.value)
        settings.value = updated
        settingsStore.saveCameraSettings(updated)
        cameraController.updateSettings(updated)
    }

    /**
     * Keeps the capture mode matched to the enabled flag. Enabling switches to interval mode.
     * Disabling while in interval mode falls back to single photo. Disabling in any other mode
     * leaves that mode alone.
     */
    fun updateIntervalSettings(transform: (IntervalSettings) -> IntervalSettings) {
        val interval = _intervalSettings
        val updated = transform(interval.value)
        interval.value = updated
        val store = settingsStore
        store.saveIntervalSettings(updated)
        val enabled = updated.enabled
        val mode = _captureMode
        if (enabled && mode.value != CaptureMode.INTERVAL_PHOTO) {
            mode.value = CaptureMode.INTERVAL_PHOTO
            store.saveCaptureMode(CaptureMode.INTERVAL_PHOTO)
            return
        }
        if (!enabled && mode.value == CaptureMode.INTERVAL_PHOTO) {
            mode.value = CaptureMode.SINGLE_PHOTO
            store.saveCaptureMode(CaptureMode.SINGLE_PHOTO)
        }
    }

    /**
     * Stitch options are written straight to the preferences; SharedPreferences.apply writes them
     * to disk in the background.
     */
    fun updatePanoSettings(transform: (StitchOptions) -> StitchOptions) {
        val panorama = _panoramaState
        val settings = transform(panorama.value.settings)
        panorama.value = panorama.value.copy(settings = settings)
        (settingsStore.prefs as SharedPreferences).edit()
            .putFloat("pano_rad", settings.radiusMul)
            .putBoolean("pano_eq", settings.eq)
            .putFloat("pano_c_scale", settings.cScale)
            .putFloat("pano_c_ox", settings.cOx)
            .putFloat("pano_c_oy", settings.cOy)
            .putBoolean("pano_rot", settings.allowRot)
            .putBoolean("pano_antighost", settings.antiGhost)
            .putBoolean("pano_flat", settings.flat)
            .apply()
    }

    /**
     * Publishes the new image state and saves it as the default and under the current session
     * name. Only on the gallery screen is it also saved for the shown image, keyed by
     * currentImageKey or else the stacking state's image uri. With no key, that save is skipped.
     */
    fun updateStackingSettings(transform: (ImageState) -> ImageState) {
        val stateFlow = _imageState
        val updated = transform(stateFlow.value)
        stateFlow.value = updated
        val store = settingsStore
        store.saveSbSettings(updated)
        store.saveSessionMicro(_session.value.name, updated)
        if (_screen.value is GalleryState) {
            var key = currentImageKey
            if (key == null) {
                key = _stackingState.value.imageUri?.toString()
            }
            if (key != null) {
                store.saveImageOverlay(key, updated)
            }
        }
    }

    /**
     * Cancels all six tracked jobs, resets the progress state of each kind except recording, and
     * releases the camera.
     */
    public override fun onCleared() {
        cancelBurst()
        cancelFocusBracket()
        recordingJob?.cancel()
        cancelStacking()
        cancelPanoMerge()
        cancelPanorama()
        cameraController.release()
    }

    /**
     * Settings are always published and saved, but only a change of video size touches the camera.
     * The controller's selected size is updated. When a preview texture, a listener and an open
     * device all exist, the current lens is reopened with the current settings.
     */
    fun updateVideoSettings(transform: (VideoSettings) -> VideoSettings) {
        val video = _videoSettings
        val previous = video.value
        val updated = transform(previous)
        video.value = updated
        settingsStore.saveVideoSettings(updated)
        val size = updated.videoSize
        if (size != previous.videoSize) {
            val camera = cameraController
            val infoFlow = camera.configState
            if (camera.selectedSize != size) {
                camera.selectedSize = size
                val texture = camera.surfaceTexture
                val listener = camera.listener
                if (texture != null && listener != null && camera.cameraDevice != null) {
                    // Reopen the current lens so the new video size takes effect
                    val lens = infoFlow.value.cameras.firstOrNull { it.cameraId == infoFlow.value.bindingId }
                    camera.openCamera(texture, camera.settings, lens, listener)
                }
            }
        }
    }

    /**
     * Saves nothing unless at least two sources are selected. The draft id is the source id, else
     * the project id, else a fixed draft key. Display names come from the content resolver, with
     * an empty string for any uri whose query throws or finds no row. An empty tile list falls
     * back to the result's transforms.
     */
    fun savePanoDraft(tiles: List<IntPoint>, selectedIndex: Int, zoom: Float, adjustments: EnhanceState, marks: List<MeasureItem>) {
        val state = _panoramaState.value
        var draftId = state.sourceId
        var projectId = state.projectId
        val uris = state.uris
        if (draftId == null) {
            draftId = projectId ?: "__pano_draft__"
        }
        if (uris.size >= 2) {
            val contentResolver = getApplication<Application>().contentResolver
            val names = uris.map { uri ->
                try {
                    contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else ""
                    }
                } catch (e: Exception) {
                    null
                } ?: ""
            }
            val uriStrings = uris.map { it.toString() }
            val previews = if (tiles.isEmpty()) state.result?.transforms ?: emptyList() else tiles
            val project = PanoramaProject(
                draftId, uriStrings, names, previews, state.settings, selectedIndex, zoom,
                _imageState.value, adjustments, marks
            )
            val store = settingsStore
            store.savePanoramaProject(project)
            // A project id that differs from the draft id gets a second copy of the record under
            // its own name. For example, source "a" and project "b" save under "a" and "b", while
            // a null source and project "b" save only under "b".
            if (projectId != null) {
                if (projectId == draftId) {
                    projectId = null
                }
                if (projectId != null) {
                    store.savePanoramaProject(project.copy(fileName = projectId))
                }
            }
        }
    }

    /**
     * Resets the merge progress to empty values after stopping the job.
     */
    fun cancelPanoMerge() {
        mergeJob?.cancel()
        mergeJob = null
        _mergeState.value = ProgressInfo(null, null)
    }

    /**
     * Only busy and progress are cleared; sources, settings and results stay for the next attempt.
     */
    fun cancelPanorama() {
        panoJob?.cancel()
        panoJob = null
        val panorama = _panoramaState
        panorama.value = panorama.value.copy(busy = false, progress = null)
    }

    /**
     * Only running and progress are cleared; the stacking state's other fields stay as they were.
     */
    fun cancelStacking() {
        stackingJob?.cancel()
        stackingJob = null
        val stacking = _stackingState
        stacking.value = stacking.value.copy(running = false, progress = null)
    }

    /**
     * Captures one still, or a burst of three when multiFrame is true, then writes the bytes on
     * the IO dispatcher as the next frame of the current session. It returns false when the camera
     * gives no bytes or the write gives no uri. Indices are one-based from the frame count: with 4
     * frames the new one is index 5, named frame_0005.jpg. Locale.US keeps the digits ASCII.
     */
    suspend fun captureFrameSequence(multiFrame: Boolean): Boolean {
        val sessionFlow = _session
        val camera = cameraController
        val bytes = if (multiFrame) camera.captureBurst(3) else camera.captureStill()
        if (bytes == null) return false
        val entry = sessionFlow.value
        val index = entry.frames.size + 1
        val uri = withContext(Dispatchers.IO, CoroutineBlock(this, entry, index, bytes, null) as suspend CoroutineScope.() -> Any?) as Uri? ?: return false
        val frame = FrameItem(uri, String.format(Locale.US, "frame_%04d.jpg", index), index, System.currentTimeMillis())
        sessionFlow.value = entry.copy(frames = entry.frames + frame)
        val count = _capturedCount
        count.value = count.value + 1
        return true
    }

    /**
     * Returns the count of stored uris and a description of the saved scale bar, or null when no
     * project exists under the id.
     */
    fun loadDraftInfo(projectId: String): Pair<*, *>? {
        val project = settingsStore.loadPanoramaProject(projectId, ImageState()) ?: return null
        val count = project.uris.size
        val summary = ScaleFormatter.describe(project.scaleBar)
        return Pair(count, summary)
    }

    /**
     * Reads the rotation saved for the stacking state's image under a key built from the uri
     * string's hash code. No image, or nothing saved, gives 0. Two uris with equal hash codes read
     * the same entry.
     */
    fun getImageRotation(): Float {
        val uri = _stackingState.value.imageUri
        if (uri != null) {
            val key = uri.toString()
            return (settingsStore.prefs as SharedPreferences).getFloat("img_rot_" + key.hashCode(), 0.0f)
        }
        return 0.0f
    }

    companion object {
        /**
         * Opens a stack in the gallery. Bit 4 of mask ignores the session argument, and bit 8
         * takes the current screen as the origin instead of home. It then sets the session and the
         * image key, resets the title state, switches to the gallery and starts a coroutine that
         * opens the stack.
         */
        @JvmStatic
        fun openProject(viewModel: CaptureViewModel, projectId: String, autoStack: Boolean, session: StackEntry?, mask: Int) {
            var entry = if ((mask and 4) != 0) null else session
            val origin: AppState = if ((mask and 8) != 0) viewModel._screen.value else AppStateHome
            val sessionFlow = viewModel._session
            viewModel.cancelBurst()
            if (entry == null) {
                val current = sessionFlow.value
                // A missing session reuses the current one only when it has the same name and has
                // frames or a result. Otherwise the store is searched, and when no stack is found
                // the call returns with only the burst cancelled.
                entry = if (current.name != projectId || current.frames.isEmpty() && current.resultUri == null) null else current
                if (entry == null) {
                    entry = viewModel.stackStore.findStack(projectId) ?: return
                }
            }
            viewModel.returnScreen = if (origin !is AppStateHome) AppStateCaptureControls else AppStateHome
            sessionFlow.value = entry
            val latest = entry.results.firstOrNull()
            val imageUri = latest?.uri ?: entry.resultUri
            // The key is the newest result's uri, else the stack's result uri, else the first
            // frame's uri. Only the first two reach the open task as imageUri.
            val imageKey = imageUri?.toString() ?: entry.frames.firstOrNull()?.uri?.toString()
            viewModel.currentImageKey = imageKey
            viewModel.updateTitleState(projectId, imageKey)
            viewModel._screen.value = GalleryState(projectId)
            viewModel.viewModelScope.launch(block = OpenStackTask(viewModel, imageUri, autoStack, entry, projectId, null))
        }

        /**
         * Only content uris can be deleted, and duplicates are dropped. With none, onDone runs at
         * once. On API 30 and later, a MediaStore delete request is published with both callbacks
         * for the UI to launch. If creating it throws, or on older versions, a message is shown
         * and the failure callback runs.
         */
        @JvmStatic
        fun deleteSourceFiles(viewModel: CaptureViewModel, uris: List<Uri>, onDone: () -> Unit) {
            val onFailed = StackingActionHandler(viewModel, 19) as () -> Unit
            val contentUris = ArrayList<Uri>()
            for (uri in uris) {
                if (uri.scheme == "content") {
                    contentUris.add(uri)
                }
            }
            val targets = contentUris.distinct()
            if (targets.isEmpty()) {
                onDone()
                return
            }
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    val context: Context = viewModel.getApplication<Application>()
                    val intent: PendingIntent = MediaStore.createDeleteRequest(context.contentResolver, targets)
                    viewModel._deleteRequest.value = DeleteRequest(Objects.requireNonNull(intent.intentSender), onDone, onFailed)
                    return
                } catch (e: Exception) {
                    val localizedMessage = e.localizedMessage
                    viewModel.showToast("无法发起系统删除授权: " + (localizedMessage ?: "未知错误"))
                    onFailed()
                    return
                }
            }
            viewModel.showToast("部分旧文件受系统权限保护，无法直接删除")
            onFailed()
        }

        /**
         * Loads the uri with no bitmap, default adjustments and no rotation.
         */
        @JvmStatic
        fun platformLoadUri(viewModel: CaptureViewModel, uri: Uri) {
            viewModel.loadImage(uri, null, EnhanceState(), 0.0f)
        }
    }
}
