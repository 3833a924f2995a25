/*
 * Merges a list of photo URIs into one stacked image and, when the stacker supplies depth pixels,
 * a depth heatmap bitmap. The middle frame is decoded only to fix the target width and height.
 * Large outputs go entirely to FocusStacker.stackFrames. Smaller ones are stacked in memory
 * through FrameBatch and stackTile, turned into ARGB_8888 bitmaps, and passed through stackedPair
 * when autoAlign is on.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

class DepthMergeTask(
    private val photos: ArrayList<Uri>,
    private val settings: StackingParams,
    private val context: Context,
    private val listener: ProgressListener,
) {
    suspend operator fun invoke(): StackingResult? {
        // Fewer than two photos throws instead of returning null.
        if (photos.size < 2) {
            throw IllegalArgumentException("至少需要 2 张照片才能进行景深合成")
        }

        val startTime = System.currentTimeMillis()
        val maxDim = settings.outputResolution.getMaxDim()
        // The middle index is the reference: 5 photos give index 2, and 4 photos also give index
        // 2.
        val refUri = photos[photos.size / 2]
        val refBitmap = MediaUtils.decodeSampledBitmap(context, refUri, maxDim)
            ?: throw IllegalStateException("无法读取参考帧图像")
        val targetW = refBitmap.width
        val targetH = refBitmap.height
        // The reference bitmap only supplies its dimensions, so it is recycled at once.
        refBitmap.recycle()

        // 像素数超过 3200000 时改走 stackFramesAsync 路径
        val useAsyncPath = targetW.toLong() * targetH > 3200000L
        if (useAsyncPath) {
            return FocusStacker.stackFrames(
                context,
                photos, targetW, targetH, maxDim, settings, startTime, listener
            )
        }

        val batch = FrameBatch(context, photos, maxDim, targetW, targetH)
        val pixels = FocusStacker.stackTile(photos.size, targetW, targetH, settings, batch, true, listener)
        val rawStacked = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
        rawStacked.setPixels(pixels.stackedPixels, 0, targetW, 0, 0, targetW, targetH)

        var rawHeatmap: Bitmap? = null
        pixels.depthPixels?.let { hPixels ->
            rawHeatmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888).apply {
                setPixels(hPixels, 0, targetW, 0, 0, targetW, targetH)
            }
        }

        val (resStacked, resHeatmap) = if (settings.autoAlign) {
            FocusStacker.stackedPair(rawStacked, rawHeatmap, pixels.alignmentTransforms)
        } else Pair(rawStacked, rawHeatmap)

        // The elapsed time runs from before the reference decode, so it includes decoding and
        // alignment.
        val elapsed = System.currentTimeMillis() - startTime
        return StackingResult(resStacked, resHeatmap, elapsed, photos.size, pixels.alignmentTransforms)
    }
}
