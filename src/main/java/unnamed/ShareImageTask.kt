/*
 * Shares an image through the system chooser. An unchanged image, meaning a URI is present, the
 * prefs are neutral and the rotation is near zero, is shared as its original URI. Otherwise the
 * bitmap is taken from sourceBitmap or decoded from the URI, rotated and enhanced on
 * Dispatchers.Default, and handed to ShareCoroutine on Dispatchers.IO. Failures other than
 * cancellation become a toast.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Share image flow.
 */
class ShareImageTask(
    private val uri: Uri?,
    private val prefs: EnhanceState,
    private val rotation: Float,
    private val app: Application,
    private val sourceBitmap: Bitmap?,
    private val messenger: CaptureViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Fast path: share the original URI directly
            if (uri != null && prefs.isNeutral() && abs(rotation) < 0.05f) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooser = Intent.createChooser(shareIntent, "分享显微图片")
                // NEW_TASK is needed because startActivity is called on an Application context
                // rather than an Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(chooser)
                return
            }

            val source = sourceBitmap ?: run {
                // With no bitmap and no URI there is nothing to share; a null decode result also
                // returns silently through the outer elvis.
                if (uri == null) return
                withContext(Dispatchers.IO) { MediaUtils.decodeSampledBitmap(app, uri, 0) }
            } ?: return

            @Suppress("UNCHECKED_CAST")
            val toShare = withContext(
                Dispatchers.Default,
                RotateAndEnhanceLambda(source, rotation, prefs, null) as suspend CoroutineScope.() -> Bitmap,
            )

            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ShareCoroutine(app, toShare, null, 6) as suspend CoroutineScope.() -> Unit)
            // The bitmap is recycled only when it is a separate object from source, so a passed-in
            // sourceBitmap is never recycled here.
            if (toShare !== source) {
                toShare.recycle()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of reporting a share
            // failure.
            throw e
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "未知错误"
            messenger.showToast("分享失败: $msg")
        }
    }
}
