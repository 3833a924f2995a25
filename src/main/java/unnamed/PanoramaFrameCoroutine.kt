package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Step 3's re-estimate of one tile: matches frame frameIndex again against its neighbour (the frame
 * before it, or for the first frame the one after it) where that neighbour now sits, and returns the
 * tile's new placement; the tile keeps its placement when the two cannot be matched or read.
 */
class PanoramaFrameCoroutine(
    private val frameIndex: Int,
    private val uris: List<Uri>,
    private val points: List<IntPoint>,
    private val width: Int,
    private val height: Int,
    private val region: CircleRegion,
    private val options: StitchOptions,
    private val context: Context,
) : suspend (CoroutineScope) -> IntPoint {
    override suspend fun invoke(scope: CoroutineScope): IntPoint {
        val current = points[frameIndex]
        if (uris.size < 2 || points.size < 2) return current
        val before = frameIndex > 0
        val neighbour = if (before) frameIndex - 1 else frameIndex + 1
        val analysisScale = minOf(1f, TileMatcher.ANALYSIS_SIDE.toFloat() / maxOf(width, height))
        val aw = maxOf(1, Math.round(width * analysisScale))
        val ah = maxOf(1, Math.round(height * analysisScale))
        val lumas = listOf(neighbour, frameIndex).map { index ->
            scope.ensureActive()
            val bitmap = TileMatcher.decode(context, uris[index], aw, ah) ?: return current
            val pixels = IntArray(aw * ah)
            bitmap.getPixels(pixels, 0, aw, 0, 0, aw, ah)
            bitmap.recycle()
            TileMatcher.luma(pixels)
        }
        val cx = (region.centerX + options.cOx).coerceIn(0.05f, 0.95f) * aw
        val cy = (region.centerY + options.cOy).coerceIn(0.05f, 0.95f) * ah
        val radius = region.radius * aw / maxOf(1, region.width) * options.cScale * options.radiusMul.coerceIn(0.3f, 1f)
        // The match is always of the later frame against the earlier one.
        val match = if (before) {
            TileMatcher.matchPair(lumas[0], lumas[1], aw, ah, cx, cy, radius, options.allowRot)
        } else {
            TileMatcher.matchPair(lumas[1], lumas[0], aw, ah, cx, cy, radius, options.allowRot)
        } ?: return current
        val toFrame = width.toFloat() / aw
        val anchor = points[neighbour]
        // Later = earlier + R(earlier's rotation) * shift, solved for whichever of the two is moved.
        val rotation = if (before) anchor.rotation else anchor.rotation - match.angle
        val rad = Math.toRadians(rotation.toDouble())
        val sx = (match.dx * Math.cos(rad) - match.dy * Math.sin(rad)) * toFrame
        val sy = (match.dx * Math.sin(rad) + match.dy * Math.cos(rad)) * toFrame
        return if (before) {
            IntPoint(Math.round(anchor.x + sx).toInt(), Math.round(anchor.y + sy).toInt(), anchor.rotation + match.angle)
        } else {
            IntPoint(Math.round(anchor.x - sx).toInt(), Math.round(anchor.y - sy).toInt(), rotation)
        }
    }
}
