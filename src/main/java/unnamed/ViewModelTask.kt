package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The workbench's view-model jobs by kind: 9 opens a saved result (arg is the StackResult, as
 * ShowResultTask does); 20 detects the eyepiece circle of a newly shown result bitmap (arg), makes
 * it the current circle and remembers the bitmap as processed.
 */
class ViewModelTask(
    private val viewModel: CaptureViewModel,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> ShowResultTask(viewModel, arg as StackResult, null).invoke(scope)
            else -> {
                val bitmap = arg as Bitmap
                val region = withContext(Dispatchers.Default) { FocusStacker.detectCircleRegion(bitmap) }
                viewModel._selection.value = region
                viewModel.previewBitmap = bitmap
            }
        }
    }
}
