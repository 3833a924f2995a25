package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * What the panorama editor's buttons start on the view model: the auto-align (step 2), the blend at
 * the fine-tuned placements (step 3) and the save of the finished panorama (preview), and the pictures
 * and edits of the steps.
 */

/** Step 2: places the editor's images inside the cropped circle (CoroutineBlock case 12 runs StitchTask). */
fun startPanoramaStitch(viewModel: CaptureViewModel) {
    val state = viewModel._panoramaState.value
    if (state.uris.size < 2 || state.busy) return
    viewModel.panoJob?.cancel()
    @Suppress("UNCHECKED_CAST")
    val block = CoroutineBlock(viewModel, state.uris, state.settings, null, 12) as suspend CoroutineScope.() -> Unit
    viewModel.panoJob = viewModel.viewModelScope.launch(block = block)
}

/**
 * Step 3: blends the frames at the placements as fine-tuned (StitchCoroutine) and shows the seamless
 * result in the preview.
 */
fun startPanoramaBlend(viewModel: CaptureViewModel, placements: List<IntPoint>) {
    val flow = viewModel._panoramaState
    val state = flow.value
    val result = state.result ?: return
    if (state.busy || placements.size < state.uris.size) return
    viewModel.panoJob?.cancel()
    flow.value = state.copy(busy = true, progress = ProgressInfo("应用微调位置...", 0.02f), error = null)
    viewModel.panoJob = viewModel.viewModelScope.launch {
        try {
            val app = viewModel.getApplication<Application>()
            val blended = withContext(Dispatchers.Default) {
                val blend = StitchCoroutine(state.uris, result.region, state.settings, result.width, result.height,
                    placements, ProgressCallback(viewModel, 16), app, System.currentTimeMillis(), null)
                blend.receiver = this
                blend.invokeSuspend(Unit) as StitchResult
            }
            flow.value = flow.value.copy(busy = false, progress = null, result = blended, manualAlign = false)
        } catch (e: CancellationException) {
            flow.value = flow.value.copy(busy = false, progress = null)
            throw e
        } catch (e: Throwable) {
            flow.value = flow.value.copy(busy = false, progress = null,
                error = "拼接失败: " + (e.localizedMessage ?: e.javaClass.simpleName))
        }
    }
}

/**
 * Preview: saves the panorama with its rotation, tone, measurements and scale bar baked in, as
 * <project>.jpg under Pictures/MicroFocusStack/Panoramas/<project>/ (PanoramaSaver2).
 */
fun savePanorama(viewModel: CaptureViewModel) {
    val state = viewModel._panoramaState.value
    val result = state.result ?: return
    val project = state.projectId ?: state.sourceId ?: "pano_${System.currentTimeMillis()}"
    viewModel.viewModelScope.launch {
        val scaleBar = viewModel._imageState.value
        PanoramaSaver2(viewModel, 95, scaleBar.scaleBarOn, project, "$project.jpg", result, state.selectedIndex, state.zoom,
            scaleBar, state.adjustments, state.marks, null, state.marks.isNotEmpty())
    }
}

/** Step 3: each frame cut to the stitch's circle (StudioCoroutine case 5), drawn by GridZoomPanel at its placement. */
suspend fun loadPanoramaTiles(viewModel: CaptureViewModel, panorama: MutableState<PanoramaState>, tiles: MutableState<List<*>>) {
    val result = panorama.value.result
    @Suppress("UNCHECKED_CAST")
    tiles.value = if (result == null) emptyList<Any>() else withContext(Dispatchers.IO,
        StudioCoroutine(result, panorama, viewModel.getApplication<Application>(), null, 5) as suspend CoroutineScope.() -> List<*>)
}

/**
 * Step 2: the first photo as StudioCoroutine case 4 decodes it (its longer side at most decodeMaxSide),
 * with the eyepiece circle found on it, which the crop's scale and offset then move.
 */
suspend fun loadCropPhoto(viewModel: CaptureViewModel, state: PanoramaState, photo: ProduceStateScope<Pair<Bitmap, CircleRegion>?>) {
    @Suppress("UNCHECKED_CAST")
    val decoded = withContext(Dispatchers.IO,
        StudioCoroutine(viewModel, ArrayList(state.uris), state, null, 4) as suspend CoroutineScope.() -> Bitmap?) ?: return
    photo.value = Pair(decoded, withContext(Dispatchers.Default) { FocusStacker.detectCircleRegion(decoded) })
}

/** Step 2: the cropped circle's centre offset in fractions of the photo (null keeps that one), kept with the other options. */
fun setPanoramaCircleOffset(viewModel: CaptureViewModel, x: Float?, y: Float?) {
    viewModel.updatePanoSettings { it.copy(cOx = x ?: it.cOx, cOy = y ?: it.cOy) }
}

/** Step 3: the placements as fine-tuned, kept with the result (finishPanorama and the save read them). */
fun setPanoramaPlacements(viewModel: CaptureViewModel, placements: List<IntPoint>) {
    val flow = viewModel._panoramaState
    val result = flow.value.result ?: return
    flow.value = flow.value.copy(result = result.copy(transforms = placements))
}

/** Preview: the panorama as it is saved, at most 1400 px in its tone (ShareCoroutine case 8), turned by its rotation. */
suspend fun loadPanoramaPreview(result: StitchResult, tone: EnhanceState, degrees: Float, picture: ProduceStateScope<Bitmap?>) {
    val held = object : MutableState2 {
        override val value: Any? get() = tone
        override fun setValue(value: Any?) {}
    }
    picture.value = withContext(Dispatchers.Default) {
        @Suppress("UNCHECKED_CAST")
        val toned = (ShareCoroutine(result, held, null, 8) as suspend CoroutineScope.() -> Bitmap).invoke(this)
        FocusStacker.rotateBitmap(toned, degrees, false)
    }
}

/** Preview, measure drawer: the panorama's measurements, kept with its project and drawn into the saved panorama. */
fun setPanoramaMarks(viewModel: CaptureViewModel, marks: List<MeasureItem>) {
    val flow = viewModel._panoramaState
    flow.value = flow.value.copy(marks = marks)
}

/** Preview, tone drawer: the panorama's tone, kept with its project. */
fun setPanoramaTone(viewModel: CaptureViewModel, tone: EnhanceState) {
    val flow = viewModel._panoramaState
    flow.value = flow.value.copy(adjustments = tone)
}

/** Step 3: the selected tile, kept with the project (finishPanorama and the save read it). */
fun selectPanoramaTile(viewModel: CaptureViewModel, index: Int) {
    val flow = viewModel._panoramaState
    flow.value = flow.value.copy(selectedIndex = index)
}

/** Preview, rotate drawer: the panorama's rotation in degrees, kept with its project. */
fun setPanoramaRotation(viewModel: CaptureViewModel, degrees: Float) {
    val flow = viewModel._panoramaState
    flow.value = flow.value.copy(zoom = degrees)
}
