package unnamed

import android.app.Application
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a saved stacking result on the workbench: its image is decoded (up to 2800 px) and shown,
 * it becomes the selected result, and the per-image state (scale bar, circle, edits) of that
 * result is restored. A result that cannot be read is reported and nothing changes.
 */
class ShowResultTask(
    private val viewModel: CaptureViewModel,
    private val result: StackResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val app = vm.getApplication<Application>()
        val bitmap = withContext(Dispatchers.IO, BitmapLoader(3, null, app, result.uri) as suspend CoroutineScope.() -> android.graphics.Bitmap?)
        if (bitmap == null) {
            vm.showToast("无法读取该成品图像")
            return
        }
        val key = result.uri.toString()
        vm.currentImageKey = key
        vm._stackingState.value = vm._stackingState.value.copy(bitmap = bitmap, imageUri = result.uri, selectedId = result.uri)
        vm.updateTitleState(vm._session.value.name, key)
    }
}
