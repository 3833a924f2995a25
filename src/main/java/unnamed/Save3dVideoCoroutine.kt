/*
 * Exports a stereo pair as a video: it flags the export, prepares both frames and encodes them on
 * Dispatchers.Default, saves the result and reloads the video list on Dispatchers.IO, then
 * publishes a new StereoExportState and a toast. Cancellation or any other failure clears the
 * running flags instead, and the finally block frees the bitmaps this function created and deletes
 * the encoded file.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CaptureViewModel.save3dVideoCoroutine(
    left: Bitmap,
    right: Bitmap,
    settings: FilterSettings,
    leftAmount: Float,
    rightAmount: Float,
    enabled: Boolean,
    options: ImageState,
    style: CircleRegion?,
    target: StackEntry,
) {
    exportState.value = exportState.value.copy(
        isExporting = true,
        progress = Relief3DProgress("\u51c6\u5907 3D \u7acb\u4f53\u89c6\u9891...", 0.02f),
        error = null,
    )
    // Frames start as the inputs so the finally block can tell by identity which bitmaps
    // prepareFrame created; only those are recycled, e.g. if preparing the right frame throws, the
    // new left one is still freed.
    var leftFrame: Bitmap = left
    var rightFrame: Bitmap = right
    var videoFile: File? = null

    try {
        withContext(Dispatchers.Default) {
            leftFrame = prepareFrame(left, leftAmount, enabled, options, style)
            rightFrame = prepareFrame(right, rightAmount, enabled, options, style)
        }
        val application = app
        val encodeLeft = leftFrame
        val encodeRight = rightFrame
        val onProgress = { progress: Relief3DProgress -> onEncodeProgress(progress) }
        videoFile = withContext(Dispatchers.Default) {
            encodeStereoVideo(settings, encodeLeft, onProgress, encodeRight, application)
        }
        // A null uri marks a failed save: the list is still reloaded, lastVideo becomes null and
        // the failure toast is shown.
        val (uri, name) = withContext(Dispatchers.IO) {
            saveVideo(videoFile, target)
        }
        val videos = withContext(Dispatchers.IO) {
            loadVideos(target)
        }

        exportState.value = StereoExportState(
            isExporting = false,
            progress = null,
            videos = videos,
            lastVideo = if (uri != null) Pair(uri, name) else null,
        )

        when {
            uri != null -> showToast("3D \u7acb\u4f53\u89c6\u9891\u5df2\u4fdd\u5b58\uff0c\u53ef\u76f4\u63a5\u70b9\u51fb\u64ad\u653e\uff01")
            else -> showToast("3D \u89c6\u9891\u4fdd\u5b58\u5931\u8d25")
        }
    } catch (e: CancellationException) {
        // Cancellation resets the flags without recording an error.
        exportState.value = exportState.value.copy(
            isExporting = false,
            progress = null,
        )
    } catch (e: Throwable) {
        exportState.value = exportState.value.copy(
            isExporting = false,
            progress = null,
            error = "3D \u89c6\u9891\u5bfc\u51fa\u5931\u8d25: " + (e.localizedMessage ?: e.javaClass.simpleName),
        )
    } finally {
        if (leftFrame !== left) {
            leftFrame.recycle()
        }
        if (rightFrame !== right) {
            rightFrame.recycle()
        }
        videoFile?.delete()
    }
}
