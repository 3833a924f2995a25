package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The workbench's "save result" block that StackingTitleBuilder launches: exportImage with the
 * source-or-result choice, the group, the built label and the current calibration, circle, rotation,
 * baked effects, tone and measurements.
 */
class ExportTask(
    private val useSourceUri: Boolean,
    private val sourceUri: Uri?,
    private val bitmap: Bitmap?,
    private val viewModel: CaptureViewModel,
    private val entry: StackEntry,
    private val label: String,
    private val imageState: ImageState,
    private val region: CircleRegion,
    private val rotation: Float,
    private val bakeFirstEffect: Boolean,
    private val bakeSecondEffect: Boolean,
    private val enhanceState: EnhanceState,
    private val renderOption: Boolean,
    private val overlays: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exportImage(
            useSourceUri, sourceUri, bitmap, viewModel, entry, label, imageState, region, rotation,
            bakeFirstEffect, bakeSecondEffect, enhanceState, renderOption, overlays,
        )
    }
}
