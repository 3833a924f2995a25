/*
 * Stitches a panorama, saves it and records it as a project. The bitmap is built on
 * Dispatchers.Default and written through PanoramaSaver on Dispatchers.IO; the returned pair holds
 * a Uri, null on failure, and a path. On success, source names and URIs come from the view model's
 * panorama state and the project is stored twice in settings. The state then gets the saved path
 * and the matching panoramas, the lists are refreshed and a toast is shown.
 */
package unnamed

import android.app.Application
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
    images: List<MeasureItem>,
    angle: Float?,
    stabilize: Boolean,
) {
    val stitchedBitmap: Bitmap = withContext(Dispatchers.Default) {
        ImageEffectLambda(
            settings,
            overlap,
            transform,
            angle,
            blendMode,
            stabilize,
            images,
            useHdr,
            null,
        ).invokeSuspend(Unit) as Bitmap
    }
    val storage = viewModel.stackStore
    val result = withContext(Dispatchers.IO) {
        PanoramaSaver(fileName, outputName, useHdr, sourceIndex, storage, stitchedBitmap)
    }

    val savedUri = result.first as Uri?
    val savedPath = result.second as String
    // Recycled only when stitching produced a new object; if it returned settings.bitmap itself,
    // recycling would invalidate the caller's bitmap.
    if (stitchedBitmap !== settings.bitmap) {
        stitchedBitmap.recycle()
    }

    // A failed save stops here, after the bitmap is already released, so no project is stored.
    if (savedUri == null) {
        viewModel.showToast("全景图保存失败")
        return
    }

    val context: Context = viewModel.getApplication<Application>()
    val prefs: SettingsStore = viewModel.settingsStore
    val flow = viewModel._panoramaState
    val contentResolver = context.contentResolver

    // Display names of the source images; any entry that cannot be read becomes "".
    val sourceNames: List<String> = flow.value.uris.map { src ->
        try {
            // A null cursor and a cursor with no rows both yield an empty name, so sourceNames
            // keeps the same length and order as uris.
            contentResolver.query(src, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else ""
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    val sourcePaths: List<String> = flow.value.uris.map { uri ->
        uri.toString()
    }

    val entry = PanoramaProject(
        fileName = fileName,
        uris = sourcePaths,
        names = sourceNames,
        transforms = settings.transforms,
        options = flow.value.settings,
        refIndex = columns,
        rotationDeg = overlap,
        scaleBar = blendMode,
        tone = transform,
        measurements = images,
    )

    prefs.savePanoramaProject(entry)

    // Saved a second time under the name the saved file got, so its gallery item finds it too.
    val savedEntry = PanoramaProject.withPath(entry, savedPath)
    prefs.savePanoramaProject(savedEntry)

    // The project's saved panoramas are listed again on IO, and become frames in the state below.
    val baseDir = withContext(Dispatchers.IO) {
        viewModel.stackStore.findPanoramasByName(fileName)
    }

    flow.value = flow.value.copy(
        sourceId = savedPath,
        projectId = fileName,
        frames = baseDir,
    )

    viewModel.refreshLists()
    val relPath = StringBuilder()
        .append("全景成品已保存至 Pictures/MicroFocusStack/Panoramas/")
        .append(fileName)
        .toString()
    viewModel.showToast(relPath)
}
