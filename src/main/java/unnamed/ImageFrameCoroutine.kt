package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Extracts count frames from a recorded focus-sweep video and saves them as the stack's source
 * frames: the video is cut into count equal windows, and from each window the sharpest of three
 * candidate frames (by the variance of a Laplacian on a 320 px luma copy) is saved as JPEG to
 * Pictures/MicroFocusStack/<folder>/frame_NNNN.jpg. progress gets (frames done, count). A frame
 * the decoder cannot give is skipped, so fewer than count frames can come back.
 */
class ImageFrameCoroutine(
    private val count: Int,
    private val context: Context,
    private val videoUri: Uri,
    private val progress: Function2<Int, Int, Unit>,
    private val storage: MicroFocusStackStore,
    private val folder: String,
) : suspend (CoroutineScope) -> List<FrameItem> {
    override suspend fun invoke(scope: CoroutineScope): List<FrameItem> {
        val retriever = MediaMetadataRetriever()
        val frames = ArrayList<FrameItem>()
        try {
            retriever.setDataSource(context, videoUri)
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            if (durationMs <= 0L || count <= 0) return frames
            val windowUs = durationMs * 1000L / count
            for (i in 0 until count) {
                scope.ensureActive()
                var best: Bitmap? = null
                var bestScore = -1.0
                for (k in 1..3) {
                    val timeUs = i * windowUs + windowUs * k / 4
                    val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST) ?: continue
                    val score = sharpness(frame)
                    if (score > bestScore) {
                        best?.recycle()
                        best = frame
                        bestScore = score
                    } else {
                        frame.recycle()
                    }
                }
                val chosen = best
                if (chosen != null) {
                    val bytes = ByteArrayOutputStream().use { out ->
                        chosen.compress(Bitmap.CompressFormat.JPEG, 95, out)
                        out.toByteArray()
                    }
                    chosen.recycle()
                    val number = frames.size + 1
                    val uri = storage.saveFrame(folder, number, bytes)
                    if (uri != null) {
                        frames.add(FrameItem(uri, String.format(Locale.US, "frame_%04d.jpg", number), number, System.currentTimeMillis()))
                    }
                }
                progress.invoke(i + 1, count)
            }
        } finally {
            retriever.release()
        }
        return frames
    }

    /** Variance of the 4-neighbour Laplacian of the frame's luma at up to 320 px. */
    private fun sharpness(frame: Bitmap): Double {
        val scale = minOf(1f, 320f / maxOf(frame.width, frame.height))
        val w = maxOf(3, (frame.width * scale).toInt())
        val h = maxOf(3, (frame.height * scale).toInt())
        val small = if (w == frame.width && h == frame.height) frame else Bitmap.createScaledBitmap(frame, w, h, true)
        val px = IntArray(w * h)
        small.getPixels(px, 0, w, 0, 0, w, h)
        if (small !== frame) small.recycle()
        val luma = FloatArray(w * h) { val c = px[it]; 0.299f * (c ushr 16 and 0xff) + 0.587f * (c ushr 8 and 0xff) + 0.114f * (c and 0xff) }
        var sum = 0.0
        var sumSq = 0.0
        var n = 0
        for (y in 1 until h - 1) for (x in 1 until w - 1) {
            val k = y * w + x
            val lap = (4 * luma[k] - luma[k - 1] - luma[k + 1] - luma[k - w] - luma[k + w]).toDouble()
            sum += lap
            sumSq += lap * lap
            n++
        }
        if (n == 0) return 0.0
        val mean = sum / n
        return sumSq / n - mean * mean
    }
}
