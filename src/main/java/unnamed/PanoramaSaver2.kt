package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PanoramaSaver2(
    viewModel: CaptureViewModel,
    sourceIndex: Int,
    useHdr: Boolean,
    fileName: String,
    outputName: String,
    settings: StitchResult,
    columns: Int,
    overlap: Float,
    blendMode: ImageState,
    transform: EnhanceState,
    images: List<Any>,
    angle: Float?,
    stabilize: Boolean,
) {
    // Stitching is CPU-bound, so it runs on the Default dispatcher. Only the file write below runs
    // on IO.
    val stitchedBitmap: Bitmap = withContext(Dispatchers.Default) {
        ImageEffectLambda(
            settings = settings,
            overlap = overlap,
            transform = transform,
            angle = angle,
            blendMode = blendMode,
            stabilize = stabilize,
            images = images,
            useHdr = useHdr,
        )
    }
    val storage = viewModel.storageHelper
    val result = withContext(Dispatchers.IO) {
        PanoramaSaver(fileName, outputName, useHdr, sourceIndex, storage, stitchedBitmap)
    }

    val savedUri = result.first as Uri?
    val savedPath = result.second as String
    // Recycle only a bitmap distinct from settings.bitmap, since settings still holds that one.
    // This runs before the null check, so it is freed even when saving fails.
    if (stitchedBitmap !== settings.bitmap) {
        stitchedBitmap.recycle()
    }

    // A null Uri means nothing was written, so no project entry is saved and the state is left
    // unchanged.
    if (savedUri == null) {
        viewModel.showToast("全景图保存失败")
        return
    }

    val context: Context = viewModel.context
    val prefs: ProjectEntry = viewModel.prefsHelper
    val flow = viewModel.panoStateFlow
    val contentResolver = context.contentResolver

    // Display names of the source images; any entry that cannot be read becomes "".
    val sourceNames: List<String> = flow.getValue().uris.map { src ->
        try {
            // Returning "" on a failed lookup keeps sourceNames the same length and order as
            // sourcePaths.
            contentResolver.query(src, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else ""
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    val sourcePaths: List<String> = flow.getValue().uris.map { uri ->
        uri.toString()
    }

    val entry = StitchRequest(
        title = fileName,
        sourceUris = sourcePaths,
        sourceNames = sourceNames,
        alignments = settings.transforms,
        edits = flow.getValue().options,
        strength = columns,
        featheringRadius = overlap,
        refinement = blendMode,
        bestShot = transform,
        alignmentMode = images,
    )

    prefs.save(entry)

    // Saved a second time with savedPath attached, after the plain entry above.
    val savedEntry = StitchRequest.withPath(entry, savedPath)
    prefs.save(savedEntry)

    // The title update runs on IO, and its result becomes panoVersion in the state below.
    val baseDir = withContext(Dispatchers.IO) {
        updatePanoramaTitle(viewModel, fileName, 2)
    }

    // State changes only after a successful save.
    flow.setValue(
        flow.getValue().copy(
            savedPath = savedPath,
            cameraFlipVersion = fileName,
            panoVersion = baseDir,
        )
    )

    viewModel.refreshProjectTitle()
    val relPath = StringBuilder()
        .append("全景成品已保存至 Pictures/MicroFocusStack/Panoramas/")
        .append(fileName)
        .toString()
    viewModel.showToast(relPath)
}
