package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The steps save3dVideoCoroutine (Save3dVideoCoroutine.kt) runs for the RELIEF_3D drawer: the image
 * and its depth map prepared alike, the relief video rendered (Relief3DExportCoroutine), saved into
 * the group's StackedResults (StudioCoroutine task 3) and the group's relief videos listed again
 * (ImageUriCollector mode 3).
 */

internal val CaptureViewModel.app: Application
    get() = getApplication()

/** A render stage reported by Relief3DExportCoroutine becomes the stage the drawer shows. */
internal fun CaptureViewModel.onEncodeProgress(progress: Relief3DProgress) {
    exportState.value = exportState.value.copy(progress = progress)
}

/**
 * Rotates the bitmap by the workbench's rotation inside its own frame (corners black), as the
 * relief preview (ImagePairSmoothingCoroutine) does, so that the image and its depth map stay
 * aligned; with blackMask the area outside the field-of-view circle is painted black. Returns the
 * bitmap itself when there is nothing to do.
 */
internal fun prepareFrame(bitmap: Bitmap, rotation: Float, blackMask: Boolean, imageState: ImageState, region: CircleRegion?): Bitmap {
    val rotated = FocusStacker.rotateBitmap(bitmap, rotation, true)
    if (!blackMask) {
        return rotated
    }
    val masked = FocusStacker.drawCircleMask(rotated, imageState, region)
    if (rotated !== bitmap) {
        rotated.recycle()
    }
    return masked
}

/** Renders the relief fly-around video of image over depth into the cache folder. */
@Suppress("UNCHECKED_CAST")
internal suspend fun encodeStereoVideo(
    settings: FilterSettings,
    image: Bitmap,
    onProgress: (Relief3DProgress) -> Unit,
    depth: Bitmap,
    context: Context,
): File = coroutineScope {
    (Relief3DExportCoroutine(settings, image, ProgressCallback(onProgress, 0), depth, context, null)
        as suspend CoroutineScope.() -> File).invoke(this)
}

/** Saves the rendered video as the group's 3D_RELIEF_<time>.mp4: (uri or null when it failed, name). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CaptureViewModel.saveVideo(file: File?, entry: StackEntry): Pair<Uri?, String> = coroutineScope {
    val source = Ref.ObjectRef<File?>()
    source.element = file
    (StudioCoroutine(this@saveVideo, entry, source, null, 3) as suspend CoroutineScope.() -> Pair<Uri?, String>).invoke(this)
}

/** The group's saved relief videos, newest first. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CaptureViewModel.loadVideos(entry: StackEntry): List<Pair<Uri, String>> = coroutineScope {
    (ImageUriCollector(this@loadVideos, entry, null, 3) as suspend CoroutineScope.() -> List<Pair<Uri, String>>).invoke(this)
}
