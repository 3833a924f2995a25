package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The RELIEF_3D drawer's render button's background job: the group's depth map (the one the last
 * stacking made, else the saved depth map image) goes with the shown image, the workbench's rotation
 * and the field-of-view circle's black mask into save3dVideoCoroutine.
 */
class Relief3DTask(
    private val viewModel: CaptureViewModel,
    private val entry: StackEntry,
    private val image: Bitmap,
    private val depthBitmap: Bitmap?,
    private val settings: FilterSettings,
    private val rotation: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val depthUri = entry.depthUri
        val depth = depthBitmap ?: if (depthUri != null) {
            withContext(Dispatchers.IO, BitmapLoader(3, null, vm.app, depthUri) as suspend CoroutineScope.() -> Bitmap?)
        } else {
            null
        }
        if (depth == null) {
            vm.showToast("无法读取深度图")
            return
        }
        val imageState = vm._imageState.value
        try {
            vm.save3dVideoCoroutine(image, depth, settings, rotation, rotation, imageState.overlayFlag, imageState,
                vm._selection.value, entry)
        } finally {
            // Only a depth map decoded here is freed; the stacking's own stays with its result.
            if (depth !== depthBitmap) {
                depth.recycle()
            }
        }
    }
}
