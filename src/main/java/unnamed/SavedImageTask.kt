package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes one stacked result of the open capture group (DispatchTask's default kind, the result
 * grid's delete confirmation), as SuspendTask1 case 18 deletes a source frame: the file goes through
 * ShareCoroutine kind 4 off the main thread, a file the app may not delete asks the system for
 * consent, and once it is gone the result leaves the group's list; when it was the one shown, the
 * newest result left (or, with none, the originals) is shown instead.
 */
class SavedImageTask(
    private val image: StackResult,
    private val viewModel: CaptureViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val deleted = withContext(Dispatchers.IO, ShareCoroutine(viewModel, image, null, 4) as suspend CoroutineScope.() -> Any?) as Boolean
        CaptureViewModel.deleteSourceFiles(viewModel, if (deleted) emptyList() else listOf(image.uri)) {
            val entry = viewModel._session.value
            val results = entry.results.filter { it.uri != image.uri }
            viewModel._session.value = StackEntry.copy(entry, null, results.firstOrNull()?.uri, results, null, null, 103)
            viewModel.refreshLists()
            // A deleted shown result leaves the workbench showing what is left, as openProject does.
            if (viewModel._stackingState.value.imageUri == image.uri) {
                val next = results.firstOrNull()?.uri
                val key = (next ?: entry.frames.firstOrNull()?.uri)?.toString()
                viewModel.currentImageKey = key
                viewModel.updateTitleState(entry.name, key)
                viewModel.viewModelScope.launch(block = OpenStackTask(viewModel, next, false, viewModel._session.value, entry.name, null))
            }
        }
    }
}
