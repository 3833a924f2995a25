package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The IO steps of deleting a saved panorama (CoroutineBlock's block 11). Mode 1 deletes the image
 * and returns the panoramas still saved in its project folder; mode 0 removes the folder once it is
 * empty.
 */
class PanoramaTask(
    private val viewModel: CaptureViewModel,
    private val item: PanoramaItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (mode == 1) {
            viewModel.stackStore.deleteUri(item.uri)
            return viewModel.stackStore.findPanoramasByName(item.folder)
        }
        MicroFocusStackStore.deletePanoramaFolder(item.folder)
        return Unit
    }
}
