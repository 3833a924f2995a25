package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes a capture group from the gallery (CallbackTask kind 13, mode 0): ImageUriCollector mode 1
 * deletes the group's media off the main thread and yields the content uris the app may not delete;
 * those go through the system's delete consent, and once they are gone ImageUriCollector mode 0
 * removes the group's folder and the gallery lists are reloaded.
 */
class StackEntryTask(
    private val viewModel: CaptureViewModel,
    private val entry: StackEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode != 0) {
            throw UnsupportedOperationException("StackEntryTask mode $mode has no known body")
        }
        @Suppress("UNCHECKED_CAST")
        val left = withContext(Dispatchers.IO, ImageUriCollector(viewModel, entry, null, 1) as suspend CoroutineScope.() -> Any?) as List<Uri>
        CaptureViewModel.deleteSourceFiles(viewModel, left) {
            // The consent's answer may come after this block has ended: the folder and lists are
            // done in the view model's scope.
            viewModel.viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, ImageUriCollector(viewModel, entry, null, 0) as suspend CoroutineScope.() -> Any?)
                viewModel.refreshLists()
            }
        }
    }
}
