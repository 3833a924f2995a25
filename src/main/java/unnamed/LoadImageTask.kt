package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows an image on the workbench with its tone and rotation applied: the given bitmap, or the
 * image at uri decoded up to 2800 px. An image that cannot be read is reported.
 */
class LoadImageTask(
    private val uri: Uri?,
    private val adjustments: EnhanceState,
    private val rotation: Float,
    private val app: Application,
    private val bitmap: Bitmap?,
    private val viewModel: CaptureViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = bitmap ?: uri?.let { withContext(Dispatchers.IO, BitmapLoader(3, null, app, it) as suspend CoroutineScope.() -> Bitmap?) }
        if (source == null) {
            viewModel.showToast("无法读取图像")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val shown = withContext(
            Dispatchers.Default,
            RotateAndEnhanceLambda(source, rotation, adjustments, null) as suspend CoroutineScope.() -> Bitmap,
        )
        if (uri != null) viewModel.currentImageKey = uri.toString()
        viewModel._stackingState.value = viewModel._stackingState.value.copy(bitmap = shown, imageUri = uri ?: viewModel._stackingState.value.imageUri)
    }
}
