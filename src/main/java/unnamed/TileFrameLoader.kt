package unnamed

import android.content.Context
import android.net.Uri

/**
 * Frame source for one padded tile: frame index to the tile's pixels, decoded at full resolution
 * with the frame's global transform and brightness gain applied.
 */
class TileFrameLoader(
    private val x0: Int,
    private val y0: Int,
    private val tileW: Int,
    private val tileH: Int,
    private val transforms: List<Transform2D>,
    private val gains: FloatArray,
    private val context: Context,
    private val uris: List<Uri>,
    private val fullWidth: Int,
    private val fullHeight: Int,
    private val sampleSize: Int,
    private val centerX: Float,
    private val centerY: Float,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        FocusStacker.loadAlignedTile(
            transforms, gains, context, uris, fullWidth, fullHeight, sampleSize, centerX, centerY,
            p1 as Int, x0, y0, tileW, tileH,
        )
}
