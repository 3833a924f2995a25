package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Frame source of the in-memory stack: frame index to the photo's packed ARGB pixels, decoded at up
 * to maxDim and scaled to exactly width x height (the reference frame's size).
 */
class FrameBatch(
    private val context: Context,
    private val photos: List<Uri>,
    private val maxDim: Int,
    private val width: Int,
    private val height: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = p1 as Int
        var bitmap: Bitmap = MediaUtils.decodeSampledBitmap(context, photos[index], maxDim)
            ?: ErrorHelper.illegalState("无法读取第 " + (index + 1) + " 张图像")
        if (bitmap.width != width || bitmap.height != height) {
            val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
            if (scaled !== bitmap) bitmap.recycle()
            bitmap = scaled
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        bitmap.recycle()
        return pixels
    }
}
