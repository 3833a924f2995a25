package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when a panorama deleted from the gallery (SuspendTask1 case 19) is gone, also after the
 * system's delete consent: CoroutineBlock's block 11 finishes the delete (the emptied project's
 * folder and records, the editor's frames, the gallery lists) and shows "已删除全景成品".
 */
class EntryCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: CaptureViewModel,
    private val entry: PanoramaItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = CoroutineBlock(viewModel, entry, null, 11) as suspend CoroutineScope.() -> Unit)
    }
}
