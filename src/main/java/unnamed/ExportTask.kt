/*
 * Runs one exportImage call as a suspending coroutine body. The fourteen values captured by the
 * constructor are handed over unchanged, and the coroutine scope is not used.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save-result button's background job (launched by StackingTitleBuilder): runs exportImage with
 * the arguments the button gathered.
 */
class ExportTask(
    private val useSourceUri: Boolean,
    private val sourceUri: Uri?,
    private val bitmap: Bitmap?,
    private val viewModel: CaptureViewModel,
    private val entry: StackEntry,
    private val label: String,
    private val imageState: ImageState,
    private val region: CircleRegion?,
    private val rotation: Float,
    private val bakeFirstEffect: Boolean,
    private val bakeSecondEffect: Boolean,
    private val enhanceState: EnhanceState,
    private val renderOption: Boolean,
    private val overlays: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the export runs in whichever context launched this coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments follow the constructor's order, so a change to exportImage's parameters
        // needs the same change to these fields.
        exportImage(
            useSourceUri, sourceUri, bitmap, viewModel, entry, label, imageState, region, rotation,
            bakeFirstEffect, bakeSecondEffect, enhanceState, renderOption, overlays,
        )
    }
}
