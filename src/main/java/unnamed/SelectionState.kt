package unnamed

import android.graphics.Bitmap
import android.net.Uri

/**
 * The workbench's stacking state: whether a stack is running and its progress, the last stacking
 * result, the image shown (its bitmap and address) and the id (address) of the selected result.
 */
data class SelectionState(
    @JvmField val running: Boolean = false,
    @JvmField val progress: ProgressUpdate? = null,
    @JvmField val result: StackingResult? = null,
    @JvmField val bitmap: Bitmap? = null,
    @JvmField val imageUri: Uri? = null,
    @JvmField val selectedId: Uri? = null,
)
