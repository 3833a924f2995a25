package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Finishes the MediaStore entry of a sweep recording: kind 5 publishes a saved recording (clears
 * IS_PENDING so the gallery sees it); kind 4 deletes the entry of a recording that did not start or
 * could not be stopped.
 */
class UriTask(
    private val viewModel: CaptureViewModel,
    private val uri: Uri,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.stackStore
        if (kind == 5) {
            store.publishUri(uri)
        } else {
            store.deleteUri(uri)
        }
    }
}
