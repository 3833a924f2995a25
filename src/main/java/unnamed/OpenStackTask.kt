package unnamed

import android.app.Application
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the workbench when a group is opened: the newest result (or the cover) is shown and
 * selected, or the state is cleared for a group without one; with autoStack a group of two or more
 * frames and no result is stacked at once.
 */
class OpenStackTask(
    private val viewModel: CaptureViewModel,
    private val imageUri: Uri?,
    private val autoStack: Boolean,
    private val entry: StackEntry,
    @Suppress("UNUSED_PARAMETER") projectId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val state = vm._stackingState
        if (imageUri == null) {
            state.value = SelectionState()
        } else {
            val app = vm.getApplication<Application>()
            val bitmap = withContext(Dispatchers.IO, BitmapLoader(3, null, app, imageUri) as suspend CoroutineScope.() -> android.graphics.Bitmap?)
            state.value = SelectionState(bitmap = bitmap, imageUri = imageUri, selectedId = imageUri)
        }
        if (autoStack && imageUri == null && entry.frames.size >= 2) {
            vm.startStacking(entry)
        }
    }
}
