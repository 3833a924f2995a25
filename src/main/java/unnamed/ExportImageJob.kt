/*
 * Exports the current image as a saved result and switches the editor to that result. It decodes
 * the source URI on the IO dispatcher when asked and renders through BitmapEffectJob on the
 * Default dispatcher. It then saves through stackStore and writes overlay and rotation settings
 * under the new file's URI. The order matters: a copy of the rendered bitmap is taken before the
 * intermediate bitmaps are recycled, and that copy becomes the preview. A failed save shows a
 * toast and returns before any session or preview state changes.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportImage(
    useSourceUri: Boolean,
    sourceUri: Uri?,
    bitmap: Bitmap?,
    viewModel: CaptureViewModel,
    entry: StackEntry,
    label: String,
    imageState: ImageState,
    region: CircleRegion?,
    rotation: Float,
    bakeFirstEffect: Boolean,
    bakeSecondEffect: Boolean,
    enhanceState: EnhanceState,
    renderOption: Boolean,
    overlays: List<Any?>,
) {
    // Decoding happens only when the source URI is wanted and present; otherwise the passed bitmap
    // is the only candidate.
    val loaded = if (useSourceUri && sourceUri != null) {
        withContext(Dispatchers.IO) {
            MediaUtils.decodeSampledBitmap(viewModel.getApplication(), sourceUri, 0)
        }
    } else {
        null
    }
    // A passed bitmap wins over the decoded one; with neither, the export ends silently.
    val source = bitmap ?: loaded ?: return
    val canvasW = source.width.toFloat().coerceAtLeast(1f)
    val canvasH = source.height.toFloat().coerceAtLeast(1f)

    // BitmapEffectJob is cast to a suspend block so it can run as the body of withContext.
    @Suppress("UNCHECKED_CAST")
    val rendered = withContext(
        Dispatchers.Default,
        BitmapEffectJob(source, rotation, canvasW, canvasH, enhanceState, imageState, region, bakeSecondEffect, renderOption, overlays, bakeFirstEffect, null)
            as suspend CoroutineScope.() -> Bitmap,
    )
    // Counts as 1 even when the entry has no results yet.
    val count = entry.results.size.coerceAtLeast(1)
    val storage = viewModel.stackStore
    // A null fileUri from saveExport marks a failed save, which is handled only after the bitmaps
    // are freed.
    val (fileUri, displayName) = withContext(Dispatchers.IO) {
        storage.saveExport(label, count, entry.name, rendered)
    }

    // The geometry is in pixels of the rendered bitmap and is normalised below: for example,
    // centerX 20 on a width of 1000 gives 0.02, which is clamped to 0.05, while the radius is kept
    // as returned.
    val geometry = FocusStacker.computeCircleMask(imageState, region, rendered.width, rendered.height)
    // centre is stored relative to the rendered size and kept away from the edges
    val savedMask = CircleRegion(
        (geometry.centerX / rendered.width.coerceAtLeast(1)).coerceIn(0.05f, 0.95f),
        (geometry.centerY / rendered.height.coerceAtLeast(1)).coerceIn(0.05f, 0.95f),
        geometry.radius,
        rendered.width,
        rendered.height,
        true,
    )
    // With no key, the overlay state of the base image is not saved.
    val baseKey = (if (useSourceUri) sourceUri?.toString() else {
        viewModel._stackingState.value.imageUri?.toString()
    })
    if (baseKey != null) {
        viewModel.settingsStore.saveImageOverlay(baseKey, imageState)
    }
    // The copy must be made before the recycle calls below, because it may be rendered itself that
    // gets recycled.
    val finalBitmap = if (fileUri != null) rendered.copy(Bitmap.Config.ARGB_8888, false) else null
    // A rendered bitmap that is the same object as source is not recycled, so the bitmap passed in
    // survives when no new bitmap was produced.
    if (rendered !== source) rendered.recycle()
    if (loaded != null && loaded !== rendered) loaded.recycle()
    if (fileUri == null) {
        finalBitmap?.recycle()
        viewModel.showToast("保存失败")
        return
    }
    // A stored stack replaces the session wholesale; otherwise the new result is put first in the
    // existing list.
    val reloaded = withContext(Dispatchers.IO) {
        viewModel.stackStore.findStack(entry.name)
    }
    if (reloaded != null) {
        viewModel._session.value = reloaded
    } else {
        val record = StackResult(fileUri, displayName, label, System.currentTimeMillis())
        val current = viewModel._session.value
        viewModel._session.value = current.copy(
            resultUri = fileUri,
            results = listOf(record) + current.results,
        )
    }
    // The stored rotation is the base rotation plus the applied one, with no wrap: a base of 90
    // plus 90 stores 180; a source-URI export has a base of 0.
    val refreshRot = if (useSourceUri) 0f else viewModel.getImageRotation()
    (viewModel.settingsStore.prefs as android.content.SharedPreferences).edit().putFloat("img_rot_${fileUri.toString().hashCode()}", refreshRot + rotation).apply()
    // Effects that were baked into the pixels are switched off, so they are not drawn twice, and
    // the overlay transform is reset to scale 1 at offset 0.
    val resetCorners = imageState.copy(
        scaleBarOn = if (bakeFirstEffect) false else imageState.scaleBarOn,
        overlayScale = 1f,
        overlayX = 0f,
        overlayY = 0f,
        overlayOn = if (!bakeSecondEffect && !bakeFirstEffect) imageState.overlayOn else false,
        overlayFlag = if (bakeSecondEffect) false else imageState.overlayFlag,
    )
    viewModel.settingsStore.saveImageOverlay(fileUri.toString(), resetCorners)
    viewModel._imageState.value = resetCorners
    viewModel._scaleLabel.value = "本图独立(${'已'}导出)"
    // This points the editor's key, preview, selection and stacking state at the exported file.
    if (finalBitmap != null) {
        viewModel.currentImageKey = fileUri.toString()
        viewModel.previewBitmap = finalBitmap
        viewModel._selection.value = savedMask
        viewModel._stackingState.value = viewModel._stackingState.value.copy(bitmap = finalBitmap, imageUri = fileUri, selectedId = fileUri)
    }
    viewModel.refreshLists()
    viewModel.showToast("已保存成品: $displayName")
}
