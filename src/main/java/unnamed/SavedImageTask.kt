package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes one stacked result of the open capture group (DispatchTask's default kind, the result
 * grid's delete confirmation), as SuspendTask1 case 18 deletes a source frame: the file goes through
 * ShareCoroutine kind 4 off the main thread, a file the app may not delete asks the system for
 * consent, and once it is gone the result leaves the group's list.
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
        }
    }
}
