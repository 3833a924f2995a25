package unnamed

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reopens a saved panorama project in the editor's step 3: blends the found source images at the
 * project's saved placements (or, when some sources were dropped and the placements no longer fit,
 * places them again), and puts the result into the panorama state for fine-tuning.
 */
class PanoramaLoadTask(
    private val project: PanoramaProject,
    private val uris: List<Uri>,
    private val viewModel: CaptureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._panoramaState
        try {
            val placements = project.transforms.takeIf { it.size == uris.size }
            val app = viewModel.getApplication<Application>()
            val result = withContext(Dispatchers.Default) {
                StitchTask.stitch(this, uris, ProgressCallback(viewModel, 16), app, project.options, project.options,
                    placements)
            }
            state.value = state.value.copy(busy = false, progress = null, result = result, error = null,
                manualAlign = true)
        } catch (e: CancellationException) {
            state.value = state.value.copy(busy = false, progress = null)
            throw e
        } catch (e: Throwable) {
            state.value = state.value.copy(busy = false, progress = null,
                error = "载入全景项目失败: " + (e.localizedMessage ?: e.javaClass.simpleName))
        }
    }
}
