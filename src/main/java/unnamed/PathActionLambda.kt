package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A view-model task on a panorama project, given by its folder ([path], the project id) and its
 * second project key ([title], the name of its first output, as openThreeDots looks it up).
 * Kind 1, the gallery's project dialog (StateUpdateAction mode 1), deletes the project: every
 * panorama saved in its folder, then, once none is left, the folder and both project records,
 * as CoroutineBlock's block 11 does for one panorama. DispatchTask kind 3 launches kind 0, but
 * nothing in the tree creates that task, so no caller shows what kind 0 does.
 */
class PathActionLambda(
    private val viewModel: CaptureViewModel,
    private val path: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) {
            throw UnsupportedOperationException("PathActionLambda kind $kind has no known body")
        }
        val store = viewModel.stackStore
        val remaining = withContext(Dispatchers.IO) {
            for (item in store.findPanoramasByName(path)) {
                store.deleteUri((item as PanoramaItem).uri)
            }
            val left = store.findPanoramasByName(path)
            if (left.isEmpty()) {
                MicroFocusStackStore.deletePanoramaFolder(path)
            }
            left
        }
        if (remaining.isEmpty()) {
            viewModel.settingsStore.removeProjectPrefs(path)
            viewModel.settingsStore.removeProjectPrefs(title)
        }
        val uiState = viewModel._panoramaState
        if (uiState.value.projectId == path) {
            uiState.value = uiState.value.copy(frames = remaining)
        }
        viewModel.refreshLists()
        viewModel.showToast(if (remaining.isEmpty()) "已删除全景项目" else "部分全景成品未能删除")
    }
}
