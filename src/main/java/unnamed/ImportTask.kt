package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The import block of importFrames (the first commit's SuspendTask1 case 21, whose decompiled body
 * passes its continuation to each suspend call and so cannot compile as Kotlin): the picked images
 * are copied into a new import group by the store's IO block (ShareCoroutine case 10), the gallery
 * lists are reloaded, the count is shown and the group opens. An Exception becomes a message. The
 * importing flag is set for the whole block.
 */
class ImportTask(
    private val viewModel: CaptureViewModel,
    private val uris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._importing.value = true
        try {
            try {
                @Suppress("UNCHECKED_CAST")
                val copy = ShareCoroutine(viewModel.stackStore, uris, null, 10) as suspend CoroutineScope.() -> Any?
                val batch = withContext(Dispatchers.IO, copy) as StackEntry
                viewModel.refreshLists()
                viewModel.showToast("\u5df2\u5bfc\u5165 " + batch.frames.size + " \u5f20\u56fe\u7247\u5230\u663e\u5fae\u56fe\u5e93")
                CaptureViewModel.openProject(viewModel, batch.name, false, batch, 8)
            } catch (e: Exception) {
                viewModel.showToast("\u5bfc\u5165\u5931\u8d25: " + (e.localizedMessage ?: "\u672a\u77e5\u9519\u8bef"))
            }
        } finally {
            viewModel._importing.value = false
        }
    }
}
