package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncListsCoroutine(
    private val mode: Int,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a launched block (the gallery's load effect), it runs the same body. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Mode 0 only refreshes licensing; every other mode reloads and republishes the three
        // lists.
        when (mode) {
            0 -> viewModel.licenseManager.refresh()
            else -> {
                // Load the three lists off the main thread, then publish them
                val lists = withContext(Dispatchers.IO) { ListsLoader(viewModel).invoke() }
                // These assignments run after withContext returns, back on the caller's
                // dispatcher.
                viewModel._photoList.value = lists.first
                viewModel._panoramaList.value = lists.second
                viewModel._draftList.value = lists.third
            }
        }
    }
}
